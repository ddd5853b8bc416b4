/*
 * Stand-in for the RTCEngineVideoSendBweStats stats snapshot of the real-time engine, which is
 * native code that can't be had here. Whoever plays the engine fills the public fields; each
 * getter that StatisticBean calls returns the field named after it.
 */
package com.netease.lava.api.model.stats;

public class RTCEngineVideoSendBweStats {
    public int availableSendBandwidth;
    public int getAvailableSendBandwidth() { return availableSendBandwidth; }

    public int targetEncBitrate;
    public int getTargetEncBitrate() { return targetEncBitrate; }

    public int actualEncBitrate;
    public int getActualEncBitrate() { return actualEncBitrate; }

    public int transmitBitrate;
    public int getTransmitBitrate() { return transmitBitrate; }

    public int retransmitBitrate;
    public int getRetransmitBitrate() { return retransmitBitrate; }

    public int bucketDelay;
    public int getBucketDelay() { return bucketDelay; }

    public int fecBitrate;
    public int getFecBitrate() { return fecBitrate; }

    public int gccDelayBaseBandwidth;
    public int getGccDelayBaseBandwidth() { return gccDelayBaseBandwidth; }

    public int gccLossBaseBandwidth;
    public int getGccLossBaseBandwidth() { return gccLossBaseBandwidth; }

    public int paddingBitrate;
    public int getPaddingBitrate() { return paddingBitrate; }
}
