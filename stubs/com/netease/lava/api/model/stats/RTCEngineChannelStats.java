/*
 * Stand-in for the RTCEngineChannelStats stats snapshot of the real-time engine, which is
 * native code that can't be had here. Whoever plays the engine fills the public fields; each
 * getter that StatisticBean calls returns the field named after it.
 */
package com.netease.lava.api.model.stats;

public class RTCEngineChannelStats {
    public long totalDuration;
    public long getTotalDuration() { return totalDuration; }

    public long txBytes;
    public long getTxBytes() { return txBytes; }

    public long txAudioBytes;
    public long getTxAudioBytes() { return txAudioBytes; }

    public long txVideoBytes;
    public long getTxVideoBytes() { return txVideoBytes; }

    public long rxBytes;
    public long getRxBytes() { return rxBytes; }

    public long rxAudioBytes;
    public long getRxAudioBytes() { return rxAudioBytes; }

    public long rxVideoBytes;
    public long getRxVideoBytes() { return rxVideoBytes; }

    public int rxAudioKBitRate;
    public int getRxAudioKBitRate() { return rxAudioKBitRate; }

    public int rxVideoKBitRate;
    public int getRxVideoKBitRate() { return rxVideoKBitRate; }

    public int txAudioKBitRate;
    public int getTxAudioKBitRate() { return txAudioKBitRate; }

    public int txVideoKBitRate;
    public int getTxVideoKBitRate() { return txVideoKBitRate; }

    public long upRtt;
    public long getUpRtt() { return upRtt; }

    public int rxAudioPacketLossRate;
    public int getRxAudioPacketLossRate() { return rxAudioPacketLossRate; }

    public int rxVideoPacketLossRate;
    public int getRxVideoPacketLossRate() { return rxVideoPacketLossRate; }

    public long rxAudioPacketLossSum;
    public long getRxAudioPacketLossSum() { return rxAudioPacketLossSum; }

    public int rxVideoPacketLossSum;
    public int getRxVideoPacketLossSum() { return rxVideoPacketLossSum; }

    public int rxAudioJitter;
    public int getRxAudioJitter() { return rxAudioJitter; }

    public int rxVideoJitter;
    public int getRxVideoJitter() { return rxVideoJitter; }
}
