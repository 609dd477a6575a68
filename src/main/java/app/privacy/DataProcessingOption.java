/*
 * Three options, each bound through the constructor to a fixed raw string key that getRawValue
 * returns unchanged for the life of the constant.
 */
package app.privacy;

public enum DataProcessingOption {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");

    public static final DataProcessingOptionCompanion Companion = new DataProcessingOptionCompanion();

    DataProcessingOption(String rawValue) {
        this.rawValue = rawValue;
    }

    private final String rawValue;

    public final String getRawValue() {
        return rawValue;
    }
}
