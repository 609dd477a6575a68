/*
 * Stand-in for TensorFlow Lite Support's TensorBuffer (the support library is not served): a typed
 * tensor held in a direct-order ByteBuffer with its shape. Only FLOAT32 and UINT8 buffers are
 * made, as the app's image loader needs.
 */
package tensorbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.tensorflow.lite.DataType;

public class TensorBuffer {
    public ByteBuffer buffer;
    public int[] shape;
    public int flatSize;
    public final boolean isDynamic;
    private final DataType dataType;

    /**
     * Negative dimensions are not checked here, unlike TensorFlow Lite Support, which throws
     * IllegalArgumentException for them.
     */
    protected TensorBuffer(DataType dataType, int[] shape, boolean dynamic) {
        this.dataType = dataType;
        this.isDynamic = dynamic;
        this.shape = shape.clone();
        this.flatSize = computeFlatSize(shape);
        this.buffer = ByteBuffer.allocateDirect(flatSize * getTypeSize()).order(ByteOrder.nativeOrder());
    }

    public static TensorBuffer createDynamic(DataType dataType) {
        if (dataType != DataType.FLOAT32 && dataType != DataType.UINT8) {
            throw new AssertionError("TensorBuffer does not support data type: " + dataType);
        }
        return new TensorBuffer(dataType, new int[] {0}, true);
    }

    public static int computeFlatSize(int[] shape) {
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        return size;
    }

    public DataType getDataType() {
        return dataType;
    }

    public int getTypeSize() {
        return dataType.byteSize();
    }

    public int[] getShape() {
        return shape.clone();
    }

    /**
     * The new shape is not validated for negative dimensions here, whereas the library's resize
     * rejects them.
     */
    public void loadArray(float[] src, int[] shape) {
        int size = computeFlatSize(shape);
        if (src.length != size) {
            throw new IllegalArgumentException("The size of the array to be loaded does not match the specified shape.");
        }
        this.shape = shape.clone();
        this.flatSize = size;
        ByteBuffer target = ByteBuffer.allocateDirect(size * getTypeSize()).order(ByteOrder.nativeOrder());
        for (float value : src) {
            if (dataType == DataType.FLOAT32) {
                target.putFloat(value);
            } else {
                target.put((byte) Math.max(0, Math.min(255, (int) value)));
            }
        }
        target.rewind();
        this.buffer = target;
    }
}
