/*
 * Stand-in for the RTCEngineAudioRecvStats stats snapshot of the real-time engine, which is
 * native code that can't be had here. Whoever plays the engine fills the public fields; each
 * getter that StatisticBean calls returns the field named after it.
 */
package com.netease.lava.api.model.stats;

public class RTCEngineAudioRecvStats {
    public long userID;
    public long getUserID() { return userID; }

    public long bytesReceived;
    public long getBytesReceived() { return bytesReceived; }

    public int packetsReceived;
    public int getPacketsReceived() { return packetsReceived; }

    public int packetsLost;
    public int getPacketsLost() { return packetsLost; }

    public int outputLevel;
    public int getOutputLevel() { return outputLevel; }

    public int decodingNormal;
    public int getDecodingNormal() { return decodingNormal; }

    public int decodingPLC;
    public int getDecodingPLC() { return decodingPLC; }

    public int decodingPLCCNG;
    public int getDecodingPLCCNG() { return decodingPLCCNG; }

    public int stuckDurationMs;
    public int getStuckDurationMs() { return stuckDurationMs; }

    public int bytesRecvPerSec;
    public int getBytesRecvPerSec() { return bytesRecvPerSec; }

    public int packetsLostRate;
    public int getPacketsLostRate() { return packetsLostRate; }

    public int currentDelayMs;
    public int getCurrentDelayMs() { return currentDelayMs; }

    public int accelerateRate;
    public int getAccelerateRate() { return accelerateRate; }

    public int packetsPlayLostRate;
    public int getPacketsPlayLostRate() { return packetsPlayLostRate; }

    public int targetDelayMs;
    public int getTargetDelayMs() { return targetDelayMs; }

    public int jitterMs;
    public int getJitterMs() { return jitterMs; }

    public long totalFrozenTime;
    public long getTotalFrozenTime() { return totalFrozenTime; }

    public int frozenRate;
    public int getFrozenRate() { return frozenRate; }

    public long rtt;
    public long getRtt() { return rtt; }

    public int actualJitterDelay;
    public int getActualJitterDelay() { return actualJitterDelay; }

    public int targetJitterDelay;
    public int getTargetJitterDelay() { return targetJitterDelay; }

    public int minRtxDelay;
    public int getMinRtxDelay() { return minRtxDelay; }

    public int syncDelay;
    public int getSyncDelay() { return syncDelay; }

    public int audioFecRepairRate;
    public int getAudioFecRepairRate() { return audioFecRepairRate; }

    public int redRepairRat;
    public int getRedRepairRat() { return redRepairRat; }

    public int reTransmitRepairRate;
    public int getReTransmitRepairRate() { return reTransmitRepairRate; }

    public int audioDtxRate;
    public int getAudioDtxRate() { return audioDtxRate; }

    public int maxJitterPeakDelayMs;
    public int getMaxJitterPeakDelayMs() { return maxJitterPeakDelayMs; }

    public int maxIatPackets;
    public int getMaxIatPackets() { return maxIatPackets; }

    public int audioPlayDiffTime;
    public int getAudioPlayDiffTime() { return audioPlayDiffTime; }

    public int transmitMediaBitrate;
    public int getTransmitMediaBitrate() { return transmitMediaBitrate; }

    public int audioRedBitrate;
    public int getAudioRedBitrate() { return audioRedBitrate; }

    public int retransmitBitrate;
    public int getRetransmitBitrate() { return retransmitBitrate; }

    public int transmitBitrate;
    public int getTransmitBitrate() { return transmitBitrate; }
}
