/*
 * Implements many small callback interfaces in one final class, and the int kind fixed at
 * construction picks the branch each shared method takes. The media methods return fresh extractor
 * arrays, a FLAC extractor constructor found by reflection, and a codec ranking. The Firebase
 * methods return registrar-built components, parse JSON objects into value records and report the
 * installer package. fromBundle rebuilds three object types from Bundle keys. Apart from kind,
 * which is final, no state is shared, so the methods may be called in any order.
 */
package app.services;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import db.w_2;

import e7.c0_2;

import g7.q_2;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Map;

import k2.j0_2;

import k8.b0_2;
import k8.d0_2;

import p6.h0_2;
import p6.l0_2;
import p6.o1_2;

import q3.o_2;

import qa.o0_2;

import t2.p_2;

public final class ComponentAdapter implements db.e_2, r1.e_2, t2.j_2.a_2.a_3, p_2, h3.g_2.a_2, l6.m_2.a_2, p6.g_2.a_2,
      k8.m_2.b_2, k8.f_2, u6.k_2, q_2.f_2, uc.f_2.a_2, bc.a_2.a_3, nb.a_2.a_3, k8.m_2.a_2 {
   /**
    * Selects the branch in every switch of this class; methods without a switch ignore it. Any
    * value that no case matches falls to the default branch, so an unexpected kind acts like the
    * last case rather than failing.
    */
   public final int kind;

   public ComponentAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * The source argument is not stored, so this instance behaves exactly like one made with the
    * single-argument constructor.
    */
   public ComponentAdapter(q6.b_2.a_2 source, int kind) {
      this.kind = kind;
   }

   /**
    * Ignores the factory and returns this same instance, so chained configuration calls have no
    * effect.
    */
   @Override
   public p_2 configure(o_2.a_2 factory) {
      return this;
   }

   /**
    * The cast depends on kind: kind 0 expects one target type and every other kind expects
    * another. Passing the wrong type for the kind throws ClassCastException.
    */
   @Override
   public void accept(Object target) {
      switch (this.kind) {
         case 0:
            ((j0_2.b_2) target).b.release();
            break;
         default:
            ((t6.g_2.a_2) target).c();
      }
   }

   /**
    * Moves the cursor forward one row and returns, boxed, whether that row exists; an empty or
    * exhausted cursor yields false.
    */
   @Override
   public Object apply(Object input) {
      return ((Cursor) input).moveToNext();
   }

   /**
    * kind 0 calls N() on the listener and every other kind calls W(). Both casts are to the same
    * type.
    */
   @Override
   public void invoke(Object listener) {
      switch (this.kind) {
         case 0:
            ((q6.b_2) listener).N();
            break;
         default:
            ((q6.b_2) listener).W();
      }
   }

   /**
    * Calls the static isAvailable method reflectively; Boolean.TRUE.equals also treats a null
    * result as false. When it is true, the returned constructor takes one int; otherwise the
    * result is null, which callers must handle. A missing class makes ClassNotFoundException
    * propagate instead of returning null.
    */
   @Override
   public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      Constructor constructor;
      if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
         constructor = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(t2.m_2.class).getConstructor(int.class);
      } else {
         constructor = null;
      }

      return constructor;
   }

   /**
    * Builds a new array and a new extractor on each call, so separate callers never share
    * extractor instances.
    */
   public t2.m_2[] createDefaultExtractors() {
      return new t2.m_2[]{new a4.a_2()};
   }

   /**
    * Ranks names starting with OMX.google or c2.android at 1. The raw MTK audio decoder gets -1
    * only when d0_2.a is below Build.VERSION_CODES.O (26), and every other name gets 0. For
    * example, "c2.android.aac.decoder" gives 1, while "OMX.MTK.AUDIO.DECODER.RAW" gives -1 at 25
    * and 0 at 26.
    */
   @Override
   public int getCodecPriority(Object input) {
      g7.m_2 codecInfo = (g7.m_2) input;
      String name = codecInfo.a_5;
      int priority;
      if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
         if (d0_2.a < Build.VERSION_CODES.O && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            priority = -1;
         } else {
            priority = 0;
         }
      } else {
         priority = 1;
      }

      return priority;
   }

   /**
    * Ignores the uri and headers and returns the same single-extractor set as the default method.
    */
   @Override
   public t2.m_2[] createExtractors(Uri uri, Map responseHeaders) {
      return this.createDefaultExtractors();
   }

   /**
    * kind 0 ignores the container and reads a shared supplier. kinds 1 and 2 pass the container to
    * their registrar. Every other kind goes to the sessions registrar.
    */
   @Override
   public Object getComponents(w_2 container) {
      switch (this.kind) {
         case 0:
            return ExecutorsRegistrar.c.get();
         case 1:
            return TransportRegistrar.c(container);
         case 2:
            return FirebaseInstallationsRegistrar.a(container);
         default:
            return FirebaseSessionsRegistrar.e(container);
      }
   }

   /**
    * kind 22 reads an object with filename and contents, and every other kind reads one with arch,
    * libraryName and buildId. Keys may appear in any order, and unknown keys are skipped so newer
    * fields do not break parsing. The whole object is consumed before any missing field is
    * reported.
    */
   @Override
   public Object readFromJson(JsonReader reader) throws IOException {
      switch (this.kind) {
         case 22: {
            reader.beginObject();
            String filename = null;
            byte[] contents = null;

            while (reader.hasNext()) {
               String key = reader.nextName();
               if (!key.equals("filename")) {
                  if (key.equals("contents")) {
                     // A malformed string throws IllegalArgumentException instead of yielding
                     // null.
                     contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                     if (contents == null) {
                        throw new NullPointerException("Null contents");
                     }
                  } else {
                     // skipValue consumes nested objects and arrays too, keeping the reader
                     // aligned on the next key.
                     reader.skipValue();
                  }
               } else {
                  filename = reader.nextString();
                  if (filename == null) {
                     throw new NullPointerException("Null filename");
                  }
               }
            }

            reader.endObject();
            // The message lists every missing name, each with a leading space. For example,
            // {"filename":"a.bin"} yields the list " contents".
            if (filename == null || contents == null) {
               StringBuilder missing = new StringBuilder();
               if (filename == null) {
                  missing.append(" filename");
               }

               if (contents == null) {
                  missing.append(" contents");
               }

               throw new IllegalStateException(a0.g_2.k("Missing required properties:", missing));
            }

            return new mb.g_2(filename, contents);
         }
         // A repeated key overwrites the earlier value, because each case simply reassigns its
         // local.
         default: {
            reader.beginObject();
            String arch = null;
            String libraryName = null;
            String buildId = null;

            while (reader.hasNext()) {
               String key = reader.nextName();
               switch (key) {
                  case "libraryName":
                     libraryName = reader.nextString();
                     if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                     }
                     break;
                  case "arch":
                     arch = reader.nextString();
                     if (arch == null) {
                        throw new NullPointerException("Null arch");
                     }
                     break;
                  case "buildId":
                     buildId = reader.nextString();
                     if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                     }
                     break;
                  default:
                     reader.skipValue();
               }
            }

            reader.endObject();
            // For example, {"libraryName":"x"} leaves two fields unset, so the list becomes " arch
            // buildId" in that fixed order.
            if (arch == null || libraryName == null || buildId == null) {
               StringBuilder missing = new StringBuilder();
               if (arch == null) {
                  missing.append(" arch");
               }

               if (libraryName == null) {
                  missing.append(" libraryName");
               }

               if (buildId == null) {
                  missing.append(" buildId");
               }

               throw new IllegalStateException(a0.g_2.k("Missing required properties:", missing));
            }

            return new mb.d_2(arch, libraryName, buildId);
         }
      }
   }

   /**
    * Returns an empty string when the package manager reports no installer for this package.
    * Otherwise it returns the installer name as transformed by FirebaseCommonRegistrar.a.
    */
   @Override
   public String getInstallerPackage(Context context) {
      String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
      String result = "";
      if (installerPackageName != null) {
         result = FirebaseCommonRegistrar.a(installerPackageName);
      }

      return result;
   }

   /**
    * Only casts the listener; flags are ignored, and the cast alone throws ClassCastException for
    * a listener of another type.
    */
   @Override
   public void attach(Object listener, k8.i_2 flags) {
      q6.b_2 target = (q6.b_2) listener;
   }

   /**
    * kind 8 and kind 9 fill a builder key by key; any other kind rebuilds a list of groups. Absent
    * keys fall back to fields of a shared defaults instance, because getString returns null and
    * the numeric getters take the default directly.
    */
   @Override
   public p6.g_2 fromBundle(Bundle bundle) {
      int index = 0;
      switch (this.kind) {
         case 8: {
            h0_2.a_2 builder = new h0_2.a_2();
            if (bundle != null) {
               // Setting the class loader before any getParcelable call lets the Bundle unmarshal
               // parcelable classes that come from the app rather than the framework.
               ClassLoader classLoader = k8.a_2.class.getClassLoader();
               bundle.setClassLoader(classLoader);
            }

            String string = bundle.getString(h0_2.c0);
            h0_2 defaults = h0_2.b0;
            builder.a = string == null ? defaults.t : string;
            String string1 = bundle.getString(h0_2.d0);
            builder.b = string1 == null ? defaults.u : string1;
            String string2 = bundle.getString(h0_2.e0);
            builder.c = string2 == null ? defaults.v : string2;
            builder.d = bundle.getInt(h0_2.f0, defaults.w);
            builder.e = bundle.getInt(h0_2.g0, defaults.x);
            builder.f = bundle.getInt(h0_2.h0, defaults.y);
            builder.g = bundle.getInt(h0_2.i0, defaults.z);
            String string3 = bundle.getString(h0_2.j0);
            builder.h = string3 == null ? defaults.B : string3;
            h7.a_2 metadata = (h7.a_2) bundle.getParcelable(h0_2.k0);
            builder.i = metadata == null ? defaults.C : metadata;
            String string4 = bundle.getString(h0_2.l0);
            builder.j = string4 == null ? defaults.D : string4;
            String string5 = bundle.getString(h0_2.m0);
            builder.k = string5 == null ? defaults.E : string5;
            builder.l = bundle.getInt(h0_2.n0, defaults.F);
            ArrayList list = new ArrayList<>();

            // Byte arrays are stored under numbered keys until the first missing one.
            while (true) {
               // The suffix is the index in base 36. Keys therefore run "_0" to "_9", then "_a" to
               // "_z", and index 36 becomes "_10". A gap stops the loop, so later entries are
               // never read.
               byte[] byteArray = bundle.getByteArray(h0_2.o0 + "_" + Integer.toString(index, 36));
               if (byteArray == null) {
                  break;
               }

               list.add(byteArray);
               ++index;
            }

            builder.m = list;
            // Unlike its neighbours this field has no default; an absent key leaves it null.
            builder.n = (t6.d_2) bundle.getParcelable(h0_2.p0);
            builder.o = bundle.getLong(h0_2.q0, defaults.I);
            builder.p = bundle.getInt(h0_2.r0, defaults.J);
            builder.q = bundle.getInt(h0_2.s0, defaults.K);
            builder.r = bundle.getFloat(h0_2.t0, defaults.L);
            builder.s = bundle.getInt(h0_2.u0, defaults.M);
            builder.t = bundle.getFloat(h0_2.v0, defaults.N);
            builder.u = bundle.getByteArray(h0_2.w0);
            builder.v = bundle.getInt(h0_2.x0, defaults.P);
            Bundle nestedBundle = bundle.getBundle(h0_2.y0);
            // The nested bundle is parsed only when present; otherwise builder.w keeps its initial
            // value.
            if (nestedBundle != null) {
               builder.w = (l8.b_2) l8.b_2.C.k(nestedBundle);
            }

            builder.x = bundle.getInt(h0_2.z0, defaults.R);
            builder.y = bundle.getInt(h0_2.A0, defaults.S);
            builder.z = bundle.getInt(h0_2.B0, defaults.T);
            builder.A = bundle.getInt(h0_2.C0, defaults.U);
            builder.B = bundle.getInt(h0_2.D0, defaults.V);
            builder.C = bundle.getInt(h0_2.E0, defaults.W);
            builder.D = bundle.getInt(h0_2.G0, defaults.X);
            builder.E = bundle.getInt(h0_2.H0, defaults.Y);
            builder.F = bundle.getInt(h0_2.F0, defaults.Z);
            return new h0_2(builder);
         }
         // Start must be at least 0. End must be Long.MIN_VALUE or at least 0, so an end of -1
         // fails the condition passed to y8.a_2.r.
         case 9: {
            l0_2.a_2.a_3 builder = new l0_2.a_2.a_3();
            l0_2.a_2 defaults = l0_2.a_2.y;
            long start = bundle.getLong(l0_2.a_2.z, defaults.t);
            y8.a_2.r(start >= 0L);
            builder.a = start;
            long end = bundle.getLong(l0_2.a_2.A, defaults.u);
            y8.a_2.r(end == Long.MIN_VALUE || end >= 0L);
            builder.b = end;
            builder.c = bundle.getBoolean(l0_2.a_2.B, defaults.v);
            builder.d = bundle.getBoolean(l0_2.a_2.C, defaults.w);
            builder.e = bundle.getBoolean(l0_2.a_2.D, defaults.x);
            return new l0_2.b_2(builder);
         }
         // An absent list gives the shared o0_2.x value; otherwise each Bundle is converted
         // through o1_2.a_2.C by k8.a_2.a.
         default: {
            ArrayList bundles = bundle.getParcelableArrayList(o1_2.v);
            o0_2 groups;
            if (bundles == null) {
               groups = o0_2.x;
            } else {
               groups = k8.a_2.a(o1_2.a_2.C, bundles);
            }

            return new o1_2(groups);
         }
      }
   }

   /**
    * Ignores the flag and returns this unchanged.
    */
   @Override
   public p_2 setCompatible(boolean enabled) {
      return this;
   }

   /**
    * The error is accepted and dropped without logging or rethrowing.
    */
   @Override
   public void m(bc.b_2 error) {
   }

   /**
    * Each call builds a new b0_2 with 0L, an e7.g_2 with flags 0 and an empty list, and wraps them
    * in a single c0_2 of mode 1.
    */
   public u6.h_2[] createDefaultExtractorsArray() {
      u6.h_2[] extractors = new u6.h_2[1];
      b0_2 adjuster = new b0_2(0L);
      o0_2 emptyList = o0_2.x;
      e7.g_2 readerFactory = new e7.g_2(0, emptyList);
      extractors[0] = new c0_2(1, adjuster, readerFactory);
      return extractors;
   }

   /**
    * Ignores the uri and headers and delegates to the default array builder.
    */
   @Override
   public u6.h_2[] createSubtitleExtractors(Uri uri, Map responseHeaders) {
      return this.createDefaultExtractorsArray();
   }
}
