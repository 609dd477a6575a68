/*
 * Stand-in for the KYC vendor capture SDK's feature configuration (HyperSnap SDK, not bundled): a
 * per-brand override of a feature flag, made with a builder.
 */
package co.belrabex.hypersnapsdk.data.models

class FeatureConfig {
    data class Override(val brand: String?, val enable: Boolean) {
        class OverrideBuilder {
            private var brand: String? = null
            private var enable = false

            fun brand(brand: String?) = apply { this.brand = brand }
            fun enable(enable: Boolean) = apply { this.enable = enable }
            fun build() = Override(brand, enable)
        }

        companion object {
            @JvmStatic
            fun builder() = OverrideBuilder()
        }
    }
}
