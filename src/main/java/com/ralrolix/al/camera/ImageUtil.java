package com.ralrolix.al.camera;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Camera frame conversions.
 */
public class ImageUtil
{
    /**
     * Converts a YUV_420_888 camera image to NV21: the full Y plane, then V and U interleaved at
     * half resolution. Row and pixel strides of the planes are honoured, so padded buffers work.
     */
    public static byte[] YUV_420_888toNV21(Image image)
    {
        if (image.getFormat() != ImageFormat.YUV_420_888)
        {
            throw new IllegalArgumentException("Image format must be YUV_420_888, not " + image.getFormat());
        }
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] nv21 = new byte[width * height * 3 / 2];
        Image.Plane[] planes = image.getPlanes();

        int offset = copyPlane(planes[0], width, height, nv21, 0, 1);
        // V comes first in NV21, then U, each every second byte.
        copyPlane(planes[2], width / 2, height / 2, nv21, offset, 2);
        copyPlane(planes[1], width / 2, height / 2, nv21, offset + 1, 2);
        return nv21;
    }

    /**
     * Copies a width x height plane into out from offset on, one byte every outStride bytes, and
     * returns the offset after the last byte written.
     */
    private static int copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset, int outStride)
    {
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int position = offset;
        for (int row = 0; row < height; row++)
        {
            int rowStart = row * rowStride;
            for (int col = 0; col < width; col++)
            {
                out[position] = buffer.get(rowStart + col * pixelStride);
                position += outStride;
            }
        }
        return position;
    }
}
