/*
 * Stand-in for the RTCEngineVideoRecvStats stats snapshot of the real-time engine, which is
 * native code that can't be had here. Whoever plays the engine fills the public fields; each
 * getter that StatisticBean calls returns the field named after it.
 */
package com.netease.lava.api.model.stats;

public class RTCEngineVideoRecvStats {
    public long userID;
    public long getUserID() { return userID; }

    public long bytesReceived;
    public long getBytesReceived() { return bytesReceived; }

    public int packetsReceived;
    public int getPacketsReceived() { return packetsReceived; }

    public int packetsLost;
    public int getPacketsLost() { return packetsLost; }

    public int width;
    public int getWidth() { return width; }

    public int height;
    public int getHeight() { return height; }

    public int framerate;
    public int getFramerate() { return framerate; }

    public int plisSent;
    public int getPlisSent() { return plisSent; }

    public int stuckDurationMs;
    public int getStuckDurationMs() { return stuckDurationMs; }

    public int bytesRecvPerSec;
    public int getBytesRecvPerSec() { return bytesRecvPerSec; }

    public int packetsLostRate;
    public int getPacketsLostRate() { return packetsLostRate; }

    public int currentDelayMs;
    public int getCurrentDelayMs() { return currentDelayMs; }

    public int averageDecodingTimeMs;
    public int getAverageDecodingTimeMs() { return averageDecodingTimeMs; }

    public int jitterMs;
    public int getJitterMs() { return jitterMs; }

    public int transmitBitrate;
    public int getTransmitBitrate() { return transmitBitrate; }

    public int mediaBitrate;
    public int getMediaBitrate() { return mediaBitrate; }

    public int retransmitBitrate;
    public int getRetransmitBitrate() { return retransmitBitrate; }

    public int fecBitrate;
    public int getFecBitrate() { return fecBitrate; }

    public int remainLostRate;
    public int getRemainLostRate() { return remainLostRate; }

    public int fecRapairRate;
    public int getFecRapairRate() { return fecRapairRate; }

    public int retransRepairRate;
    public int getRetransRepairRate() { return retransRepairRate; }

    public int stuckLowCount;
    public int getStuckLowCount() { return stuckLowCount; }

    public int stuckHighCount;
    public int getStuckHighCount() { return stuckHighCount; }

    public int stuckLowDurationMs;
    public int getStuckLowDurationMs() { return stuckLowDurationMs; }

    public int stuckHighDurationMs;
    public int getStuckHighDurationMs() { return stuckHighDurationMs; }

    public int recvFrameRate;
    public int getRecvFrameRate() { return recvFrameRate; }

    public long totalFrozenTime;
    public long getTotalFrozenTime() { return totalFrozenTime; }

    public int frozenRate;
    public int getFrozenRate() { return frozenRate; }

    public long rtt;
    public long getRtt() { return rtt; }

    public int targetDelay;
    public int getTargetDelay() { return targetDelay; }

    public int targetJitterDelay;
    public int getTargetJitterDelay() { return targetJitterDelay; }

    public int minRtxDelay;
    public int getMinRtxDelay() { return minRtxDelay; }

    public int syncDelay;
    public int getSyncDelay() { return syncDelay; }
}
