/*
 * Per-remote-user receive statistics, one instance per user id in StatisticBean's sparse array.
 * Each instance is split into an audio half and a video half, which the bean's recv setters create
 * and fill independently.
 */
package com.netease.lava.nertc.reporter.statistic;

public class StatisticRx {
    /**
     * Null until setAudioRecvStats has run for this user.
     */
    public AudioRxStats audioRxStats;
    /**
     * Null until one of the video recv setters has run for this user, which can happen after the
     * audio half is already filled.
     */
    public VideoRxStats videoRxStats;

    /**
     * Filled from three sources, each writing only its own fields: the main video recv report, the
     * bandwidth report (availableReceiveBandwidth) and the extra render values (renderFrameRate,
     * toRenderFrameRate).
     */
    public static class VideoRxStats {
        public long bytesReceived;
        public int packetsReceived;
        public int packetsLost;
        public int width;
        public int height;
        public int framerate;
        public int plisSent;
        public int stuckDurationMs;
        public int bytesRecvPerSec;
        public int packetsLostRate;
        public int currentDelayMs;
        public int averageDecodingTimeMs;
        public int jitterMs;
        public int availableReceiveBandwidth;

        /**
         * Written only by setVideoRecvExtraStats, which takes the user id directly. These stay
         * zero until that method runs for this user.
         */
        public int renderFrameRate;
        public int toRenderFrameRate;

        public int transmitBitrate;
        public int mediaBitrate;
        public int retransmitBitrate;
        public int fecBitrate;
        public int remainLostRate;
        public int fecRapairRate;
        public int retransRepairRate;
        public int stuckLowCount;
        public int stuckHighCount;
        public int stuckLowDurationMs;
        public int stuckHighDurationMs;

        public int recvFrameRate;

        public int packetLossRate;
        public long totalFrozenTime;
        public int frozenRate;
        public long rtt;
        public int targetDelay;
        public int targetJitterDelay;
        public int minRtxDelay;
        public int syncDelay;
    }

    /**
     * Filled in full by setAudioRecvStats alone, so every field here comes from the same report
     * and is replaced together.
     */
    public static class AudioRxStats {
        //单位：byte(int)
        public long bytesReceived;

        //单位：个(int)
        public int packetsReceived;

        //单位：个(int)
        public int packetsLost;

        //单位：-150~+6
        public int outputLevel;

        //单位：次(int)
        public int decodingNormal;

        //单位：次(int)
        public int decodingPLC;

        //单位：次(int)
        public int decodingPLCCNG;

        //单位：ms(int)
        public int stuckDurationMs;

        //单位：byte(int)/s
        public int bytesRecvPerSec;

        //单位：%
        public int packetsLostRate;

        //单位：ms（int)
        public int currentDelayMs;

        //单位：per 2.5ms（int)
        public int accelerateRate;

        //单位：%
        public int packetsPlayLostRate;

        public int targetDelayMs; // Target delay in milliseconds
        public int jitterMs; // Average inter-arrival jitter(ms).
        public long totalFrozenTime; // Total freeze time duration.
        public int frozenRate; // Fraction of time spent on freezing.
        public long rtt; // Rtt in milliseconds of audio stream.

        /**
         * Copied in the same call as the fields above, so these never lag behind or run ahead of
         * them.
         */
        public int actualJitterDelay;
        public int targetJitterDelay;
        public int minRtxDelay;
        public int syncDelay;
        public int audioFecRepairRate;
        public int redRepairRat;
        public int reTransmitRepairRate;
        public int audioDtxRate;

        public int maxJitterPeakDelayMs;
        public int maxIatPackets;
        public int audioPlayDiffTime;


        /**
         * Transmission bandwidth estimate (kbps).
         */
        public int transmitMediaBitrate;
        /**
         * RED Redundant Bitrate in kbps
         */
        public int audioRedBitrate;
        /**
         * Re-transmission bandwidth estimate (kbps)
         */
        public int retransmitBitrate;
        /**
         * Transmission bandwidth estimate (kbps)
         */
        public int transmitBitrate;
    }
}
