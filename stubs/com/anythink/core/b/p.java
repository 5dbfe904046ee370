// Stand-in for AnyThink's ad error; e() gives its text.
package com.anythink.core.b;

public class p {
    private final String m_text;

    public p(String text) {
        m_text = text;
    }

    public String e() {
        return m_text;
    }
}
