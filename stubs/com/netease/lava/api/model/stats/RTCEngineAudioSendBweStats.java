/*
 * Stand-in for the RTCEngineAudioSendBweStats stats snapshot of the real-time engine, which is
 * native code that can't be had here. Whoever plays the engine fills the public fields; each
 * getter that StatisticBean calls returns the field named after it.
 */
package com.netease.lava.api.model.stats;

public class RTCEngineAudioSendBweStats {
    public int transmitBitrate;
    public int getTransmitBitrate() { return transmitBitrate; }

    public int retransmitBitrate;
    public int getRetransmitBitrate() { return retransmitBitrate; }

    public int redBitrate;
    public int getRedBitrate() { return redBitrate; }
}
