/*
 * Plain holder for channel-wide totals, bitrates, loss and jitter. StatisticBean.setChannelStats
 * creates it on first use and overwrites every field on each later snapshot, so it always shows
 * the latest values.
 */
package com.netease.lava.nertc.reporter.statistic;

public class StatisticChannelStats {
    public long totalDuration; // Call duration in seconds.
    public long txBytes; // Bytes sent.
    /**
     * Audio and video byte counts are copied from the snapshot separately from txBytes and
     * rxBytes; nothing here derives one value from another.
     */
    public long txAudioBytes;
    public long txVideoBytes;
    public long rxBytes;
    public long rxAudioBytes;
    public long rxVideoBytes;
    public int rxAudioKBitRate; // Receiving bitrate of the audio stream (Kbps).
    public int rxVideoKBitRate; // Receiving bitrate of the video stream (Kbps).
    public int txAudioKBitRate; // Sending bitrate of the audio stream (Kbps).
    public int txVideoKBitRate; // Sending bitrate of the video stream (Kbps).
    public long upRtt; // RTT in milliseconds of signal.
    public int rxAudioPacketLossRate; // Packet loss rate of the audio stream after using the anti-packet-loss algorithm (%).
    public int rxVideoPacketLossRate; // Packet loss rate of the video stream after using the anti-packet-loss algorithm (%).
    public long rxAudioPacketLossSum; // Total number of packet loss of the audio stream after using the anti-packet-loss algorithm.
    public int rxVideoPacketLossSum; // Total number of packet loss of the video stream after using the anti-packet-loss algorithm.
    public int rxAudioJitter; // Network jitter of the audio stream (ms).
    public int rxVideoJitter; // Network jitter of the video stream (ms).
}
