/*
 * Serves three roles chosen by the constructor, reusing the same fields for each. As an HTTP
 * exchange, it opens request and response streams through a StreamCodec, and any IOException goes
 * through onFailure before being rethrown or passed to finishCall. As a playback clock, it
 * forwards to a delegate clock or to a StandaloneClock held in call. As a camera session holder,
 * it prepares a wait future based on quirks. Which methods are valid depends on the constructor
 * used, since each casts the shared fields to its own types.
 */
package app.camera

import app.bridge.StandaloneClock
import app.util2.TimeSource
import playback.PlaybackListener
import playback.PlaybackClock
import buffers.Buffers
import capture.QuirkSet
import android.hardware.camera2.CameraDevice
import http.HttpResponseBuilder
import http.HttpResponse
import http.HttpResponseBody
import http.CallEventListener
import http.HttpRequest
import java.io.IOException
import java.util.ArrayList
import frames.StreamResetError
import frames.ResetCode
import frames.ShutdownError
import session.CaptureSessionCore
import sessionconfig.SessionSetup
import conn.ClientCall
import conn.RouteFinder
import conn.PooledConnection
import conn.BodySink
import conn.BodySource
import httpcodec.StreamCodec
import completer.ResultCompleter
import executors.ExecutorHub
import exec.InlineExecutor
import quirk.SessionWaitQuirk
import concurrency.FutureAdapter
import futures.ChainedFuture
import futures.CombinedFuture
import app.futures.FutureUtils
import futures.ResolvedFuture
import media.PlaybackStats

class CallExchange : PlaybackClock  {
  var codec : Any? = null

  val finder : Any

  val call : Any

  var delegate :Any? = null

  var usingFallback: Boolean = false

  var failed:Boolean = false

  /**
   * delegate holds the codec's connection, which the clock methods never use in this role.
   */
  constructor(call: ClientCall, finder: RouteFinder, codec: StreamCodec) {
    val eventListener = CallEventListener.NONE
    this.call = call
    this.finder = finder
    this.codec = codec
    this.delegate = codec.connection()
  }

  constructor(listener: PlaybackListener, timeSource: TimeSource) {
    this.finder = listener
    this.call = StandaloneClock(timeSource)
    this.usingFallback = true
  }

  constructor(quirks: QuirkSet) {
    this.call = Any()
    this.delegate = CameraStateCallback(this,0)
    this.usingFallback = quirks.contains(SessionWaitQuirk::class.java)
    // With SessionWaitQuirk present, finder is a future resolved by CameraFutureResolver;
    // otherwise it is an already-empty resolved future.
    this.finder = if(this.usingFallback) FutureAdapter.getFuture(CameraFutureResolver(this,0)) else ResolvedFuture.empty
  }

  public override fun getBytesRead(): Long {
    // The fallback role reads from the StandaloneClock in call; otherwise it reads from the
    // delegate.
    return if(this.usingFallback) (this.call as StandaloneClock).getBytesRead() else (this.delegate as PlaybackClock).getBytesRead()
  }

  public override fun isClosed(): Boolean {
    return if(this.usingFallback) {
      false
    } else {
      (this.delegate as PlaybackClock).isClosed()
    }
  }

  /**
   * Prefers the delegate's stats and falls back to the standalone clock's current stats when there
   * is no delegate.
   */
  public override fun getStats(): PlaybackStats? {
    val clock = this.delegate as PlaybackClock?
    return if (clock != null) clock.getStats() else ((this.call as StandaloneClock).currentStats as PlaybackStats?)
  }

  /**
   * Updates the connection's failure counters under the connection lock, so concurrent exchanges
   * on one connection count correctly. A refused stream is tolerated once: the second refusal
   * (count 2) stops new exchanges and counts a route failure. Other stream resets do the same,
   * except a CANCEL on a call that was itself canceled. Other errors stop new exchanges only on a
   * non-multiplexed connection or on shutdown, and record a route failure only if no exchange had
   * succeeded yet.
   */
  fun onFailure(e:IOException?) {
    this.failed = true
    (this.finder as RouteFinder).trackFailure(e)
    val connection = (this.codec as StreamCodec).connection()
    val clientCall = this.call as ClientCall

    synchronized(connection) {
      if(e is StreamResetError) {
        if(e.code == ResetCode.REFUSED_STREAM) {
          val refusedCount:Int = connection.refusedStreamCount + 1
          connection.refusedStreamCount = refusedCount
          if(refusedCount > 1) {
            connection.noNewExchanges = true
            ++connection.routeFailureCount
          }
          return
        }

        if(e.code != ResetCode.CANCEL || !clientCall.canceled) {
          connection.noNewExchanges = true
          ++connection.routeFailureCount
        }

        return
      }

      if(connection.multiplexed == null || e is ShutdownError) {
        connection.noNewExchanges = true
        if(connection.successCount == 0) {
          PooledConnection.recordFailure(clientCall.client, connection.route, e)
          ++connection.routeFailureCount
        }
      }

    }
  }

  /**
   * Records the failure first so that connection state is updated before the call decides what to
   * return.
   */
  fun finishCall(responseDone: Boolean, requestDone: Boolean, e: IOException?): IOException? {
    if(e != null) {
      this.onFailure(e)
    }

    val clientCall = this.call as ClientCall
    return clientCall.onMessageDone(this, requestDone, responseDone, e)
  }

  /**
   * Pushes stats to the delegate, then reads them back, so the standalone clock mirrors whatever
   * the delegate kept.
   */
  public override fun applyStats(stats: PlaybackStats?) {
    var value = stats
    val clock = this.delegate as PlaybackClock?
    if(clock != null) {
      clock.applyStats(value)
      value = (this.delegate as PlaybackClock).getStats()
    }

    (this.call as StandaloneClock).applyStats(value)
  }

  /**
   * The request must have a body, and the fallback flag is stored for later use.
   */
  fun createRequestBody(request: HttpRequest, fallback: Boolean): BodySink {
    this.usingFallback = fallback
    val body = request.body!!
    val contentLength = body.contentLength()
    val sink = (this.codec as StreamCodec).createSink(request,contentLength)
    return BodySink(this, sink, contentLength)
  }

  /**
   * A failure while opening the source is recorded on the connection before being rethrown.
   */
  fun openResponseBody(response: HttpResponse): HttpResponseBody {
    val codec = this.codec as StreamCodec
    try {
      val contentType = HttpResponse.header(response,"Content-Type")
      val contentLength = codec.contentLengthOf(response)
      val source = codec.openSource(response)
      val bodySource = BodySource(this, source, contentLength)
      return HttpResponseBody(contentType,contentLength,Buffers.buffer(bodySource))
    } catch (e: IOException) {
      this.onFailure(e)
      throw e
    }
  }

  /**
   * A parsed builder is linked back to this exchange. A null result, when no headers are available
   * yet, is returned unchanged.
   */
  fun readTrailers(expectContinue: Boolean): HttpResponseBuilder? {
    try {
      val builder = (this.codec as StreamCodec).readHeaders(expectContinue)
      if(builder!=null) {
        builder.exchange = this
      }

      return builder
    } catch (e: IOException) {
      this.onFailure(e)
      throw e
    }

  }

  companion object {
    @JvmStatic
    fun openCaptureSession(device: CameraDevice, setup: SessionSetup, outputs: List<*>,
        sessions: ArrayList<CaptureSessionCore>, completer: ResultCompleter): ChainedFuture {
      val pending = ArrayList<Any?>()
      for (session in sessions) {
        pending.add(session.openFuture())
      }
      val chain = ChainedFuture.from(CombinedFuture(ArrayList(pending), false, ExecutorHub.direct()))
      val task = PendingTask(completer, device, setup, outputs)
      val executor: InlineExecutor = ExecutorHub.direct()
      return FutureUtils.transform(chain, task, executor)
    }
  }
}
