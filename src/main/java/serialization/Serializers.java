package serialization;

import app.nav.support.ConfigLambda;

import app.card.m0_2;

import tk.r_2;

public abstract class Serializers {
    /**
     * Built once when the class loads and shared by all callers through this field.
     */
    public static final r_2 serializers = m0_2.a(ConfigLambda.jsonConfigurer);
}
