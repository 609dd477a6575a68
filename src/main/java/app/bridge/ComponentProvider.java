/*
 * Lets components reach shared registry pieces, such as the context, logger and codec backend,
 * through one interface that BaseDelegate implements.
 */
package app.bridge;

import android.content.Context;

import app.gradient.GradientFactory;
import app.logging.Logger;

public interface ComponentProvider {

    Context getContext();

    Logger getLogger();

    GradientFactory getEventBus();

    NoArgs getOutputLayer();

    CodecBackend getBackend();
}
