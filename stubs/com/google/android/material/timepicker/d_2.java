// Stand-in for the material library's time picker part: only the member this project calls.
package com.google.android.material.timepicker;

public interface d_2 {
    void g();
}
