/*
 * Holds three unrelated setups in one class, chosen by constructor, and all of them store objects
 * in the same untyped fields. The first constructor builds camera zoom state, and the second keeps
 * camera executors and quirks and derives a flag from them. The third is the billing setup, and
 * only it serves the billing methods. On that path, connectBillingClient must run first because it
 * creates the client, waits for setup and re-sends already owned purchases. After that,
 * launchPurchase starts a purchase flow and returns a BillingFailure, which the caller then hands
 * to onPurchaseFlowResult so owned purchases are posted to the wallet repository.
 */
package app.billing

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Range
import androidx.lifecycle.MutableLiveData
import app.auth.WalletRepository
import app.billing2.BillingCallback
import app.billing2.HiltBaseActivity
import app.camera.ForceCloseWorkaround
import app.cameracompat.CameraCharacteristicsWrapper
import app.cameracontrol.CameraController
import app.cameracontrol.RangeZoomStrategy
import app.cameracontrol.ZoomResultListener
import app.cameracontrol.ZoomStrategy
import app.executors.CameraExecutor
import app.executors.ScheduledCameraExecutor
import app.logging.CameraLog
import app.quirk.CaptureSessionQuirk
import app.quirk.CloseCaptureSessionQuirk
import app.quirk.PreviewSessionQuirk
import app.quirk.SurfaceConfigQuirk
import app.quirks.Quirks
import app.session.CaptureSessionRepository
import app.util3.AppLogger
import app.util3.UserPreferences
import app.zoom.CropZoomStrategy
import app.zoomsnapshot.ZoomStateSnapshot
import app.zoomstate.ZoomStateHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.fenvetra.battlebucks.data.dto.request_body.VerifyPurchaseRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Every field is typed Any and cast where it is read, so what a field means depends on which
 * constructor built the instance. A method that casts a field holding another constructor's object
 * throws ClassCastException.
 */
class BillingManager {

    /**
     * Holds the zoom strategy, the camera quirks or, after connectBillingClient, the
     * BillingClient. It is lateinit, so reading it before assignment throws, and launchPurchase
     * checks isInitialized for that reason.
     */
    internal lateinit var billingClient: Any

    /**
     * On the billing path this is the HiltBaseActivity that serves as the context for building the
     * client and launching the purchase flow.
     */
    private var activity: Any? = null

    /**
     * Holds the WalletRepository on the billing path, the zoom LiveData in the zoom constructor
     * and the session repository in the quirks constructor.
     */
    private var liveData: Any? = null

    /**
     * Holds the UserPreferences that supply the account id for a purchase, or else the zoom state
     * holder or the handler.
     */
    internal var sharedPrefUtils: Any? = null

    internal var logger: Any? = null

    private var purchasesListener: Any? = null

    /**
     * On the billing path this becomes true only after setup finishes with OK, and a disconnect
     * sets it back to false; the quirks constructor stores its own computed result here instead.
     */
    private var ready = false

    /** The activity's billing callback, kept by connectBillingClient; GrantGemsAction reaches the activity through it. */
    internal lateinit var _listener: BillingCallback



    /**
     * Builds zoom state for a camera controller and registers a listener so capture results can
     * feed back into this instance.
     */
    constructor(cameraControl: CameraController, characteristics: CameraCharacteristicsWrapper, executor: CameraExecutor) {
        ready = false
        // The listener is created with this before the remaining fields are set, and it is only
        // registered at the end of the constructor.
        purchasesListener = ZoomResultListener(this)
        activity = cameraControl
        logger = executor
        var zoomRatioRange: Range<Float>? = null
        // CONTROL_ZOOM_RATIO_RANGE exists only from API 30, so on older devices the range stays
        // null and the crop strategy is chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            zoomRatioRange = try {
                characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
            } catch (e: AssertionError) {
                CameraLog.isLoggable(5, "ZoomControl")
                null
            }
        }
        // Devices with a zoom ratio range use it, the rest fall back to crop regions
        val zoomStrategy: ZoomStrategy = if (zoomRatioRange != null) {
            RangeZoomStrategy(characteristics)
        } else {
            // A new crop strategy starts with no crop region and no pending result, and it reads
            // limits from the same characteristics.
            CropZoomStrategy().also { cropStrategy ->
                cropStrategy.cropRegion = null
                cropStrategy.pendingResult = null
                cropStrategy.characteristics = characteristics
            }
        }
        billingClient = zoomStrategy
        // The holder is given the strategy's maximum zoom first and its minimum zoom second.
        val zoomState = ZoomStateHolder(zoomStrategy.maxZoom(), zoomStrategy.minZoom())
        sharedPrefUtils = zoomState
        // Setting the ratio to 1.0 before taking the snapshot makes the LiveData's first value
        // show an unzoomed state.
        zoomState.setZoomRatio(1.0f)
        liveData = MutableLiveData(ZoomStateSnapshot.create(zoomState))
        // The listener is registered last, so any callback it receives sees every field already
        // assigned.
        cameraControl.addCaptureResultListener(purchasesListener as ZoomResultListener)
    }

    constructor(
        scheduledExecutor: ScheduledCameraExecutor,
        cameraExecutor: CameraExecutor,
        cameraQuirks: Quirks,
        deviceQuirks: Quirks,
        handler: Handler,
        repository: CaptureSessionRepository
    ) {
        activity = cameraExecutor
        logger = scheduledExecutor
        sharedPrefUtils = handler
        liveData = repository
        billingClient = cameraQuirks
        purchasesListener = deviceQuirks
        val hasPreviewSessionQuirk = deviceQuirks.contains(PreviewSessionQuirk::class.java)
        val hasSurfaceConfigQuirk = cameraQuirks.contains(SurfaceConfigQuirk::class.java)
        val hasCloseSessionQuirk = cameraQuirks.contains(CloseCaptureSessionQuirk::class.java)
        // The flag is true when any of the three quirks is present or the force-close workaround
        // is enabled. For example, a device whose only quirk is SurfaceConfigQuirk gets true.
        ready = if (!hasPreviewSessionQuirk && !hasSurfaceConfigQuirk && !hasCloseSessionQuirk && !ForceCloseWorkaround(cameraQuirks).enabled) {
            deviceQuirks.get(CaptureSessionQuirk::class.java)
            false
        } else {
            true
        }
    }

    /**
     * Only this constructor makes the billing methods usable. billingClient stays unassigned and
     * ready stays false until connectBillingClient runs.
     */
    constructor(activity: HiltBaseActivity, logger: AppLogger, sharedPrefUtils: UserPreferences, walletRepository: WalletRepository){
        this.activity = activity
        this.logger = logger
        this.sharedPrefUtils = sharedPrefUtils
        this.liveData = walletRepository
    }

    /**
     * Only a PURCHASED purchase is sent to the wallet repository, as its token and first product
     * id. Only when the result is a SuccessResponse is success logged and the gems granted
     * (GrantGemsAction: the activity refreshes its gem state); any other result is dropped without
     * logging. Pending and other states are only logged.
     */
    internal suspend fun processPurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                (logger as AppLogger).log("billing", "Processing purchase: ${purchase.products[0]}")
                (logger as AppLogger).log("billing", "Purchase ${purchase.purchaseToken} ${purchase.products[0]}")
                val verifyPurchaseRequest = VerifyPurchaseRequest(purchase.purchaseToken, purchase.products[0])
                val response = (liveData as WalletRepository).postInsidePurchaseData(verifyPurchaseRequest)
                if (response is SuccessResponse<*>) {
                    // Only the success log is switched to the main dispatcher; the network call
                    // runs on whatever dispatcher called this method.
                    withContext(Dispatchers.Main) {
                        (logger as AppLogger).log("billing", "Acknowledged purchase successfully ${purchase.purchaseToken}")
                        GrantGemsAction(this@BillingManager, purchase)()
                    }
                }
            }
            Purchase.PurchaseState.PENDING -> {
                (logger as AppLogger).log("billing", "Purchase pending: ${purchase.products[0]}")
            }
            else -> {
                (logger as AppLogger).log("billing", "saved other ${purchase.products} $purchase")
            }
        }
    }

    /**
     * For PurchaseSuccess, every owned in-app purchase is queried and posted whatever its state,
     * not only the one just bought. Any exception during this is printed, and the "initiated" line
     * is logged in either case. Every other result is only logged.
     */
    suspend fun onPurchaseFlowResult(result: BillingFailure) {
        when (result) {
            is BillingFailure.PurchaseSuccess -> {
                try {
                    val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                    val purchaseResult = (billingClient as BillingClient).queryPurchasesAsync(queryPurchasesParams)
                    (logger as AppLogger).log("billing", "Purchase result $purchaseResult")

                    purchaseResult.purchasesList.forEach { purchase ->
                        (logger as AppLogger).log("billing", "Purchase ${purchase.purchaseToken} ${purchase.products[0]}")

                        val verifyPurchaseRequest = VerifyPurchaseRequest(purchase.purchaseToken, purchase.products[0])
                        (liveData as WalletRepository).postInsidePurchaseData(verifyPurchaseRequest)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (logger as AppLogger).log("billing", "Purchase initiated successfully")
            }
            is BillingFailure.UserCancelled -> (logger as AppLogger).log("billing", "Purchase cancelled by user")
            is BillingFailure.ItemAlreadyOwned -> (logger as AppLogger).log("billing", "Item already owned")
            is BillingFailure.BillingError -> (logger as AppLogger).log("billing", "Purchase error: ${result.message}")
        }
    }


    /**
     * Must be called on a billing-constructed instance before launchPurchase. It returns only
     * after the first setup callback and the re-send of owned purchases have both finished.
     */
    suspend fun connectBillingClient(callback: BillingCallback) {
        _listener = callback
        // Initialize the listener
        // Define the listener
        val listener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                // Each update batch gets its own IO coroutine so the listener callback returns at
                // once. This means two batches can be processed at the same time.
                CoroutineScope(Dispatchers.IO).launch {
                    purchases.forEach { purchase -> processPurchase(purchase) }
                }
            }
        }

        // Each call builds a new client and replaces the old one. Pending purchases are enabled
        // for one-time products.
        billingClient = (activity as HiltBaseActivity).let { ctx ->
            BillingClient.newBuilder(ctx)
                .setListener(listener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
        }

        // Connect the client
        suspendCancellableCoroutine<Unit> { continuation ->
            (billingClient as BillingClient).let { client ->
                client.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // This runs on every setup callback, including the ones after a reconnect,
                        // so ready always reflects the latest result.
                        ready = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                        // The client may report setup again after a reconnect
                        if (continuation.isActive) {
                            // The method resumes whether setup succeeded or failed, so the
                            // owned-purchase query below runs in both cases.
                            continuation.resume(Unit)
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        ready = false
                    }
                })
            }
        }
        // Runs once per connection to catch purchases completed while the app was not listening.
        withContext(Dispatchers.IO) {
            queryProducts()
        }
    }

    /**
     * Returns a BillingFailure in every case, including success, and turns any exception into
     * BillingError.
     */
    suspend fun launchPurchase(productId: String, offerToken: String?): BillingFailure {

        // Because the checks short-circuit, isInitialized is tested before the cast, so an
        // instance that never connected returns "not ready" instead of throwing.
        return if (!(ready && ::billingClient.isInitialized && (billingClient as BillingClient).isReady)) {
            BillingFailure.BillingError(
                message = "Billing service not ready"
            )
        } else {
            try {
                // Query product details
                val productList = listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )

                val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

                val productDetailsResult = withContext(Dispatchers.IO) {
                    (billingClient as BillingClient).queryProductDetails(params)
                }

                // Check query result
                if (productDetailsResult.billingResult.responseCode != 0) {
                    // Code 0 means OK; any other query code is returned together with the
                    // library's debug message.
                    return BillingFailure.BillingError(
                        responseCode = productDetailsResult.billingResult.responseCode,
                        message = "Query failed: ${productDetailsResult.billingResult.debugMessage}"
                    )
                }

                // Only the first details entry is used, and a null or empty list returns "Product
                // not found".
                val productDetails = productDetailsResult.productDetailsList?.firstOrNull()
                    ?: return BillingFailure.BillingError(
                        message = "Product not found: $productId"
                    )

                // Build purchase flow parameters
                val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .apply {
                        // When offerToken is null, no offer is set and the flow uses the product
                        // details alone.
                        if (offerToken != null) {
                            setOfferToken(offerToken)
                        }
                    }
                    .build()

                // When no user is stored, `?.id` is null and toString() yields the literal text
                // "null" as the account id.
                val flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productParams))
                    .setObfuscatedAccountId((sharedPrefUtils as UserPreferences).getUser()?.id.toString())
                    .build()


                // launchBillingFlow reports only whether the flow started; the purchase outcome
                // itself arrives later through the PurchasesUpdatedListener set in
                // connectBillingClient.
                val bestResult = (billingClient as BillingClient).let { client ->
                    (activity as HiltBaseActivity).let { ctx ->
                        client.launchBillingFlow(ctx, flowParams)
                    }
                }

                 // The codes map as the messages state: 0 means the flow launched, 1 is cancel, 7
                 // is already owned, and 3 and -2 get fixed messages. Any other code carries the
                 // library's debug message.
                 when (bestResult.responseCode) {
                   0 -> BillingFailure.PurchaseSuccess
                    1 -> BillingFailure.UserCancelled
                    7 -> BillingFailure.ItemAlreadyOwned
                   3 -> BillingFailure.BillingError(
                        responseCode = bestResult.responseCode,
                        message = "Billing service unavailable"
                    )

                   -2 -> BillingFailure.BillingError(
                        responseCode = bestResult.responseCode,
                        message = "Feature not supported on this device"
                    )

                    else -> BillingFailure.BillingError(
                        responseCode = bestResult.responseCode,
                        message = bestResult.debugMessage
                    )
                }
            } catch (e: Exception) {
                // If the exception has no message, the resulting text is "Exception: null".
                BillingFailure.BillingError(
                    message = "Exception: ${e.message}"
                )
            }
        }
    }

    // Re-processes one-time purchases the user already owns
    private suspend fun queryProducts(){
        // Each result goes through processPurchase, so only purchases in the PURCHASED state reach
        // the wallet repository.
        val queryProductPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        (billingClient as BillingClient).queryPurchasesAsync(queryProductPurchasesParams).purchasesList.forEach { purchase ->
            processPurchase(purchase)
        }
    }

    /**
     * Works only on an instance whose liveData is the zoom MutableLiveData. On the main thread the
     * value is set immediately; from any other thread it is posted, and several posts made before
     * the main thread runs keep only the last value.
     */
    fun updateLiveData(value: ZoomStateSnapshot) {
        (if(Looper.myLooper() == Looper.getMainLooper()){
            (liveData as MutableLiveData<ZoomStateSnapshot>).also { liveData2 -> liveData2.setValue(value) }
        } else{
            (liveData as MutableLiveData<ZoomStateSnapshot>).also { liveData2 -> liveData2.postValue(value) }
        })

    }


}
