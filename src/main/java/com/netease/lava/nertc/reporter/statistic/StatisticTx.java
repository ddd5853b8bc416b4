/*
 * Local send statistics, one audio half and one video half. StatisticBean creates each half the
 * first time one of its send setters runs, so either may stay null while the other is filled.
 */
package com.netease.lava.nertc.reporter.statistic;

public class StatisticTx {
    public AudioTxStats audioTxStats;
    public VideoTxStats videoTxStats;

    /**
     * Filled by setAudioSendStats and, for the three bitrates, by setAudioSendBweStats.
     */
    public static class AudioTxStats {
        public long bytesSent;
        public int packetsSent;
        public int packetsLost;
        public int inputLevel;
        public long rtt;
        public int bytesSentPerSec;
        public int packetsLostRate;
        public int jitterMs;
        public int apmOutLevel;
        public int apmAecDelayMs;
        public boolean apmNoiseInjectionFlag;
        public boolean apmEchoDetectionFlag;
        public boolean apmNoiseInjectionEnableFlag;
        public int aecDelayAvg;
        public int nearInLevel;
        public int redLayers;
        public int aecDtd;

        public int transmitBitrate;
        public int retransmitBitrate;
        public int redBitrate;
    }

    /**
     * Filled by setVideoSendStats and, for the bandwidth estimate and the bitrates, by
     * setVideoSendBweStats.
     */
    public static class VideoTxStats {
        public long bytesSent;
        public int packetsSent;
        public int packetsLost;
        public int width;
        public int height;
        public int framerate;
        public int plisReceived;
        public long rtt;
        public int simulcastLayers;
        public String simulcastStats;
        public int bytesSentPerSec;
        public int packetsLostRate;
        public int averageEncodingTimeMs;
        public boolean bandwidthLimitResolution;
        public boolean cpuLimitResolution;
        public int jitterMs;
        public int captureFrameRate;
        public int kFECRate;
        public int dFECRate;
        public int hashHint;
        public int crossHint;
        public int fpsCPU;
        public int fpsQP;
        public int resCPU;
        public int resQP;
        public int fpsDropCap;
        public int fpsDropEncQue;
        public int fpsDropEnc;
        public int fpsDropRate;

        public int availableSendBandwidth;
        public int targetEncBitrate;
        public int actualEncBitrate;
        public int transmitBitrate;
        public int retransmitBitrate;
        public int bucketDelay;
        public int fecBitrate;
        public int gccDelayBaseBandwidth;
        public int gccLossBaseBandwidth;
        public int paddingBitrate;
    }
}
