// Stand-in for AnyThink's interstitial ad, with no ad network: a load is ready at once.
package com.anythink.b.b;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.b.b;
import com.anythink.core.b.p;

public class a {
    private c m_listener;
    private boolean m_bReady;

    public a(Context context, String placementId) {
    }

    public void a(c listener) {
        m_listener = listener;
    }

    public void a() {
        m_bReady = true;
        m_listener.a();
    }

    public boolean b() {
        return m_bReady;
    }

    public void a(Activity activity) {
        if (!m_bReady) {
            m_listener.b(new p("interstitial not ready"));
            return;
        }
        m_bReady = false;
        m_listener.c(new b());
    }
}
