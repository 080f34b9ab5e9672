/*
 * Creates a RequestBase from the id, spec and tags held by an OverwritingMergerConfig.
 */
package app.work;

public final class ConfigCopy extends RequestBase {

    public ConfigCopy(OverwritingMergerConfig builder) {
        super(builder.id,
                builder.spec,
                builder.tags);
    }

}
