package com.lanmelin.toltopont.model.helpers;

public class MemoryUtil {

    /**
     * Remaining heap size in MB below which the app counts as low on memory
     */
    private static final int LOW_MEMORY_THRESHOLD_MB = 15;

    /**
     * Compares the heap space still available (max heap minus used heap) against LOW_MEMORY_THRESHOLD_MB.
     * @return true if less than LOW_MEMORY_THRESHOLD_MB of heap is left
     */
    public static boolean IsLowMemoryState() {
        final Runtime runtime = Runtime.getRuntime();
        // Used memory is allocated minus free, truncated to whole MB. E.g. max 256 MB with 245 MB
        // used leaves 11 MB, which counts as low.
        final long usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L;
        final long maxHeapSizeMB = runtime.maxMemory() / 1048576L;
        final long availHeapSizeMB = maxHeapSizeMB - usedMemInMB;
        return availHeapSizeMB < LOW_MEMORY_THRESHOLD_MB;
    }
}
