package com.elsavex.advoticssalesforce.base.feature.camera;

import android.view.View;

import app.databinding3.CameraBinding;
import c.e.a.a.i.c_2;

import java.io.File;

/**
 * Creates a {@link c_2} implementation.
 */
class CameraListenerFactory {
    /**
     * selfieMode is fixed when the listener is created, so b() shows or hides the flash switch for
     * the mode at that moment, not after a later switch. Callbacks i, j and c touch flashSwitch
     * only while it exists. The others do nothing.
     */
    c_2 createListener(CameraBinding binding, boolean selfieMode) {
        return new c_2() {
            @Override
            public void a(File capturedFile) {

            }

            @Override
            public void a(int error) {

            }

            @Override
            public void i() {
                if (binding.flashSwitch != null) {
                    binding.flashSwitch.a();
                }
            }

            @Override
            public void j() {
                if (binding.flashSwitch != null) {
                    binding.flashSwitch.b();
                }
            }


            @Override
            public void k() {

            }

            @Override
            public void d() {

            }

            @Override
            public void c() {
                if (binding.flashSwitch != null) {
                    binding.flashSwitch.c();
                }
            }

            @Override
            public void e() {

            }

            @Override
            public void b() {
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.cameraSwitchView.setVisibility(View.VISIBLE);
                if (!selfieMode) {
                    binding.flashSwitch.setVisibility(View.VISIBLE);
                } else {
                    binding.flashSwitch.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void a() {

            }

            @Override
            public void f() {

            }

            @Override
            public void g() {

            }

            @Override
            public void h() {

            }
        };
    }

}
