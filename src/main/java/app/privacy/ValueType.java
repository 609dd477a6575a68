/*
 * Three value kinds, ARRAY, BOOL and INT, whose ordinals index the ValueType table in
 * EnumSwitchMappings.
 */
package app.privacy;

public enum ValueType {
    ARRAY,
    BOOL,
    INT;

    public static final ValueTypeCompanion Companion = new ValueTypeCompanion();
}
