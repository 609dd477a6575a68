/*
 * Builds three int arrays, one per enum. Each array is as long as that enum's constant count and
 * is indexed by a constant's ordinal. It holds 1-based case numbers in declaration order. All
 * three are filled once, in the static initializer, before any field can be read.
 */
package app.privacy;

/**
 * Lookup tables mapping enum ordinals to switch case indices.
 */
public abstract class EnumSwitchMappings {
    public static final int[] $SwitchMap$app$privacy$ValueType;
    public static final int[] $SwitchMap$app$privacy$DataCategory;
    public static final int[] $SwitchMap$app$privacy$DataUseType;

    static {
        // Constants missing at runtime are skipped instead of failing the whole table.
        int[] valueTypeMap = new int[ValueType.values().length];
        try {
            valueTypeMap[ValueType.ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueTypeMap[ValueType.BOOL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueTypeMap[ValueType.INT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$privacy$ValueType = valueTypeMap;

        // DataCategory gets two entries: APP_DATA as 1 and USER_DATA as 2. Any further constant it
        // has stays at the default 0.
        int[] dataCategoryMap = new int[DataCategory.values().length];
        try {
            dataCategoryMap[DataCategory.APP_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataCategoryMap[DataCategory.USER_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$privacy$DataCategory = dataCategoryMap;

        // OTHER is never assigned, so its slot keeps the array default. For example, the entry at
        // OTHER.ordinal(), which is 2, reads 0 and matches neither case number 1 nor 2.
        int[] dataUseTypeMap = new int[DataUseType.values().length];
        try {
            dataUseTypeMap[DataUseType.MOBILE_APP_INSTALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataUseTypeMap[DataUseType.CUSTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$privacy$DataUseType = dataUseTypeMap;
    }
}
