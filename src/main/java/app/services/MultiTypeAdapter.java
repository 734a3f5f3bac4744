/*
 * Implements many callback interfaces in one final class, and the int kind fixed at construction
 * picks the branch each shared method takes. apply either throws a database-open timeout, reads
 * cursor rows into event records or a single Long, or serializes a message into an exact-size byte
 * array. getComponents builds registrar components, including a lazily created shared instance.
 * readFromJson parses two record shapes with required-field checks, and fromBundle rebuilds five
 * object types from Bundle keys. The remaining methods return constants, fresh extractors, or log
 * and otherwise do nothing.
 */
package app.services;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import androidx.datastore.preferences.protobuf.j1_2;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import db.w_2;

import e6.t_2;

import g7.q_2;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import mb.r_2;
import mb.x_2;

import p6.a1_2;
import p6.d1_2;
import p6.l0_2;
import p6.m1_2;
import p6.o1_2;

import q3.o_2;

import r7.i0_2;

import t2.p_2;

import z3.y_2;

public final class MultiTypeAdapter implements db.e_2, r1.e_2, a2.g_2.b_2, t2.j_2.a_2.a_3, p_2, l6.m_2.a_2, p6.g_2.a_2,
      k8.m_2.a_2, k8.f_2, u6.k_2, q_2.f_2, m7.g_2.a_2, j9.e_2, nb.a_2.a_3, b6.e_2 {
   /**
    * Selects the branch in each switch; any unmatched value runs that switch's default branch.
    */
   public final int kind;

   public MultiTypeAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public p_2 configure(o_2.a_2 factory) {
      return this;
   }

   /**
    * Calls b() on the target for every kind; any other target type throws ClassCastException.
    */
   @Override
   public void accept(Object target) {
      ((t6.g_2.a_2) target).b();
   }

   /**
    * Cases 7, 8 and 9 take a Throwable, a Cursor or a Cursor. Every other kind expects the message
    * type and serializes it.
    */
   @Override
   public Object apply(Object input) {
      switch (this.kind) {
         case 7: {
            Throwable cause = (Throwable) input;
            // Never returns; the given throwable becomes the cause, so the original failure stays
            // in the stack trace.
            throw new m6.a_2("Timed out while trying to open db.", cause);
         }
         case 8: {
            Cursor cursor = (Cursor) input;
            ArrayList list = new ArrayList<>();

            // Reads columns 1, 2 and 3 of each row and never reads column 0. An empty cursor
            // yields an empty list rather than null.
            while (cursor.moveToNext()) {
               e6.j_2.a_2 builder = t_2.a();
               builder.b(cursor.getString(1));
               builder.c(o6.a_2.b(cursor.getInt(2)));
               String extras = cursor.getString(3);
               byte[] decoded;
               // A null column stays null instead of being decoded. A malformed string makes
               // decode throw IllegalArgumentException.
               if (extras == null) {
                  decoded = null;
               } else {
                  decoded = Base64.decode(extras, Base64.DEFAULT);
               }

               builder.b = decoded;
               list.add(builder.a());
            }

            return list;
         }
         case 9: {
            Cursor cursor = (Cursor) input;
            Long result;
            // Takes column 0 of the first row only; an empty result returns null, so callers must
            // check before unboxing.
            if (cursor.moveToNext()) {
               result = cursor.getLong(0);
            } else {
               result = null;
            }

            return result;
         }
         default: {
            tc.j_2 message = (tc.j_2) input;

            try {
               // The buffer is sized from the computed length before writing. The check afterwards
               // rejects any result where g0() is not zero, which the exception reports as a short
               // write.
               int size = message.p(null);
               byte[] bytes = new byte[size];
               com.google.protobuf.h_2.a_2 output = new com.google.protobuf.h_2.a_2(bytes, size);
               message.k(output);
               if (output.g0() != 0) {
                  throw new IllegalStateException("Did not write as much data as expected.");
               }

               return bytes;
            } catch (IOException e) {
               // Wraps the checked IOException in an unchecked exception whose message comes from
               // q("byte array").
               throw new RuntimeException(message.q("byte array"), e);
            }
         }
      }
   }

   /**
    * Each call builds a fresh error object from codes 2 and 1003 and a new j1_2(1) cause, then
    * passes it to Z.
    */
   @Override
   public void invoke(Object listener) {
      a1_2.b_2 playerListener = (a1_2.b_2) listener;
      j1_2 cause = new j1_2(1);
      playerListener.Z(new p6.n_2(2, cause, 1003));
   }

   /**
    * Unlike the FLAC lookup there is no availability check: a missing class throws
    * ClassNotFoundException and is never turned into null.
    */
   @Override
   public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
      return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(t2.m_2.class).getConstructor();
   }

   /**
    * Returns false for every version and id combination.
    */
   @Override
   public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
      return false;
   }

   /**
    * Only names starting with OMX.google rank 1. For example, "c2.android.aac.decoder" ranks 0
    * here.
    */
   @Override
   public int getCodecPriority(Object input) {
      g7.m_2 codecInfo = (g7.m_2) input;
      return codecInfo.a_5.startsWith("OMX.google") ? 1 : 0;
   }

   @Override
   public t2.m_2[] createExtractors(Uri uri, Map responseHeaders) {
      return this.createDefaultExtractors();
   }

   /**
    * kind 0 ignores the container, and anything above 2 uses the sessions registrar.
    */
   @Override
   public Object getComponents(w_2 container) {
      switch (this.kind) {
         case 0:
            return ExecutorsRegistrar.a.get();
         case 1:
            return TransportRegistrar.b(container);
         case 2: {
            // Creation happens only inside the lock after a second null check. Two threads racing
            // here therefore build at most one uc.c_2, and later calls skip the lock.
            Set set = container.h(uc.d_2.class);
            uc.c_2 instance = uc.c_2.b;
            if (instance == null) {
               synchronized (uc.c_2.class) {
                  instance = uc.c_2.b;
                  if (instance == null) {
                     instance = new uc.c_2();
                     uc.c_2.b = instance;
                  }
               }
            }

            return new uc.b_2(set, instance);
         }
         default:
            return FirebaseSessionsRegistrar.a(container);
      }
   }

   /**
    * kind 25 fills a builder and leaves final validation to builder.a(). Every other kind reads a
    * name, importance and frames record. Unknown keys are skipped at both levels.
    */
   @Override
   public Object readFromJson(JsonReader reader) throws IOException {
      switch (this.kind) {
         case 25: {
            mb.w_2.a_2 builder = new mb.w_2.a_2();
            reader.beginObject();

            while (reader.hasNext()) {
               String key = reader.nextName();
               switch (key) {
                  case "parameterKey": {
                     String parameterKey = reader.nextString();
                     if (parameterKey == null) {
                        throw new NullPointerException("Null parameterKey");
                     }

                     builder.b = parameterKey;
                     break;
                  }
                  case "templateVersion":
                     // Setting bit 1 of e records that templateVersion was seen, so a value of 0
                     // can be told apart from absence.
                     builder.d = reader.nextLong();
                     builder.e |= 1;
                     break;
                  case "rolloutVariant": {
                     // The nested object must carry both ids, and its unknown keys are skipped.
                     // For example, {"rolloutId":"r"} fails with " variantId".
                     reader.beginObject();
                     String rolloutId = null;
                     String variantId = null;

                     while (reader.hasNext()) {
                        String variantKey = reader.nextName();
                        if (!variantKey.equals("variantId")) {
                           if (variantKey.equals("rolloutId")) {
                              rolloutId = reader.nextString();
                              if (rolloutId == null) {
                                 throw new NullPointerException("Null rolloutId");
                              }
                           } else {
                              reader.skipValue();
                           }
                        } else {
                           variantId = reader.nextString();
                           if (variantId == null) {
                              throw new NullPointerException("Null variantId");
                           }
                        }
                     }

                     reader.endObject();
                     if (rolloutId == null || variantId == null) {
                        StringBuilder missing = new StringBuilder();
                        if (rolloutId == null) {
                           missing.append(" rolloutId");
                        }

                        if (variantId == null) {
                           missing.append(" variantId");
                        }

                        throw new IllegalStateException(a0.g_2.k("Missing required properties:", missing));
                     }

                     builder.a = new x_2(rolloutId, variantId);
                     break;
                  }
                  case "parameterValue": {
                     String parameterValue = reader.nextString();
                     if (parameterValue == null) {
                        throw new NullPointerException("Null parameterValue");
                     }

                     builder.c = parameterValue;
                     break;
                  }
                  default:
                     reader.skipValue();
                     break;
               }
            }

            reader.endObject();
            return builder.a();
         }
         default: {
            reader.beginObject();
            String name = null;
            List frames = null;
            // A bit flag tracks importance because the int starts at 0, which is also a legal
            // value.
            byte setFlags = 0;
            int importance = 0;

            while (reader.hasNext()) {
               String key = reader.nextName();
               switch (key) {
                  case "frames":
                     // frames is read as a whole list by nb.a_2.d, which consumes the array.
                     frames = nb.a_2.d(reader, new s0.d_2(27));
                     if (frames == null) {
                        throw new NullPointerException("Null frames");
                     }
                     break;
                  case "name":
                     name = reader.nextString();
                     if (name == null) {
                        throw new NullPointerException("Null name");
                     }
                     break;
                  case "importance":
                     importance = reader.nextInt();
                     setFlags |= 1;
                     break;
                  default:
                     reader.skipValue();
                     break;
               }
            }

            reader.endObject();
            // For example, {"name":"main","frames":[]} reaches this point with the flag unset, so
            // the list is " importance".
            if (setFlags != 1 || name == null || frames == null) {
               StringBuilder missing = new StringBuilder();
               if (name == null) {
                  missing.append(" name");
               }

               if ((setFlags & 1) == 0) {
                  missing.append(" importance");
               }

               if (frames == null) {
                  missing.append(" frames");
               }

               throw new IllegalStateException(a0.g_2.k("Missing required properties:", missing));
            }

            return new r_2(name, importance, frames);
         }
      }
   }

   public t2.m_2[] createDefaultExtractors() {
      return new t2.m_2[]{new y_2()};
   }

   public u6.h_2[] createFallbackExtractors() {
      return new u6.h_2[]{new c7.e_2()};
   }

   /**
    * Each case reads only its own keys; a kind without a case uses the default branch, which
    * requires two keys.
    */
   @Override
   public p6.g_2 fromBundle(Bundle bundle) {
      switch (this.kind) {
         case 12: {
            // Absent offsets default to one above Long.MIN_VALUE, and absent speeds to
            // -Float.MAX_VALUE.
            long targetOffset = bundle.getLong(l0_2.d_2.z, -9223372036854775807L);
            long minOffset = bundle.getLong(l0_2.d_2.A, -9223372036854775807L);
            long maxOffset = bundle.getLong(l0_2.d_2.B, -9223372036854775807L);
            float minSpeed = bundle.getFloat(l0_2.d_2.C, -Float.MAX_VALUE);
            float maxSpeed = bundle.getFloat(l0_2.d_2.D, -Float.MAX_VALUE);
            return new l0_2.d_2(targetOffset, minOffset, maxOffset, minSpeed, maxSpeed);
         }
         case 14: {
            // An absent type key reads as -1 and so fails the condition. The one-argument
            // constructor is used only when the flag under m1_2.x is true.
            boolean matchingType = bundle.getInt(d1_2.t, -1) == 3;
            y8.a_2.r(matchingType);
            return bundle.getBoolean(m1_2.x, false) ? new m1_2(bundle.getBoolean(m1_2.y, false)) : new m1_2();
         }
         // A zero-filled array sized to the group's t is passed to pa.f_2.a alongside each stored
         // array.
         case 15: {
            s0.d_2 creator = i0_2.A;
            Bundle groupBundle = bundle.getBundle(o1_2.a_2.y);
            // A missing nested group bundle throws NullPointerException here.
            Objects.requireNonNull(groupBundle);
            i0_2 group = (i0_2) creator.k(groupBundle);
            int[] intArray = bundle.getIntArray(o1_2.a_2.z);
            int length = group.t;
            int[] supports = (int[]) pa.f_2.a(intArray, new int[length]);
            boolean[] selected = (boolean[]) pa.f_2.a(bundle.getBooleanArray(o1_2.a_2.A), new boolean[length]);
            boolean adaptive = bundle.getBoolean(o1_2.a_2.B, false);
            return new o1_2.a_2(group, adaptive, supports, selected);
         }
         // An absent list gives an empty array. Absent numbers default to a start of 0, a duration
         // one above Long.MIN_VALUE and a skipped count of 0.
         case 22: {
            ArrayList bundles = bundle.getParcelableArrayList(s7.a_2.B);
            s7.a_2.a_3[] entries;
            if (bundles == null) {
               entries = new s7.a_2.a_3[0];
            } else {
               entries = new s7.a_2.a_3[bundles.size()];

               for (int index = 0; index < bundles.size(); ++index) {
                  entries[index] = (s7.a_2.a_3) s7.a_2.a_3.J.k((Bundle) bundles.get(index));
               }
            }

            long startPosition = bundle.getLong(s7.a_2.C, 0L);
            long duration = bundle.getLong(s7.a_2.D, -9223372036854775807L);
            int skipped = bundle.getInt(s7.a_2.E, 0);
            return new s7.a_2(entries, startPosition, duration, skipped);
         }
         // Both keys are required: a missing group bundle or int array throws
         // NullPointerException.
         default: {
            Bundle groupBundle = bundle.getBundle(i8.k_2.v);
            Objects.requireNonNull(groupBundle);
            i0_2 group = (i0_2) i0_2.A.k(groupBundle);
            int[] intArray = bundle.getIntArray(i8.k_2.w);
            Objects.requireNonNull(intArray);
            return new i8.k_2(group, ta.b_2.T(intArray));
         }
      }
   }

   @Override
   public p_2 setCompatible(boolean enabled) {
      return this;
   }

   /**
    * Logs the failure under the FirebaseCrashlytics tag and does not rethrow, so the caller
    * continues.
    */
   @Override
   public void onSettingsFetchFailed(Exception exception) {
      Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
   }

   /**
    * Has nothing to release; calling it any number of times has no effect.
    */
   @Override
   public void release() {
   }

   /**
    * Ignores the uri and headers, and each call creates a new c7.e_2.
    */
   @Override
   public u6.h_2[] createSubtitleExtractors(Uri uri, Map responseHeaders) {
      return this.createFallbackExtractors();
   }
}
