/*
 * Stand-in for the RTCEngineVideoRecvBweStats stats snapshot of the real-time engine, which is
 * native code that can't be had here. Whoever plays the engine fills the public fields; each
 * getter that StatisticBean calls returns the field named after it.
 */
package com.netease.lava.api.model.stats;

public class RTCEngineVideoRecvBweStats {
    public long userID;
    public long getUserID() { return userID; }

    public int availableReceiveBandwidth;
    public int getAvailableReceiveBandwidth() { return availableReceiveBandwidth; }
}
