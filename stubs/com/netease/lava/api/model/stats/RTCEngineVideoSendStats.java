/*
 * Stand-in for the RTCEngineVideoSendStats stats snapshot of the real-time engine, which is
 * native code that can't be had here. Whoever plays the engine fills the public fields; each
 * getter that StatisticBean calls returns the field named after it.
 */
package com.netease.lava.api.model.stats;

public class RTCEngineVideoSendStats {
    public long bytesSent;
    public long getBytesSent() { return bytesSent; }

    public int packetsSent;
    public int getPacketsSent() { return packetsSent; }

    public int packetsLost;
    public int getPacketsLost() { return packetsLost; }

    public int width;
    public int getWidth() { return width; }

    public int height;
    public int getHeight() { return height; }

    public int framerate;
    public int getFramerate() { return framerate; }

    public int plisReceived;
    public int getPlisReceived() { return plisReceived; }

    public long rtt;
    public long getRtt() { return rtt; }

    public int simulcastLayers;
    public int getSimulcastLayers() { return simulcastLayers; }

    public String simulcastStats;
    public String getSimulcastStats() { return simulcastStats; }

    public int bytesSentPerSec;
    public int getBytesSentPerSec() { return bytesSentPerSec; }

    public int packetsLostRate;
    public int getPacketsLostRate() { return packetsLostRate; }

    public int averageEncodingTimeMs;
    public int getAverageEncodingTimeMs() { return averageEncodingTimeMs; }

    public boolean bandwidthLimitResolution;
    public boolean isBandwidthLimitResolution() { return bandwidthLimitResolution; }

    public boolean cpuLimitResolution;
    public boolean isCpuLimitResolution() { return cpuLimitResolution; }

    public int jitterMs;
    public int getJitterMs() { return jitterMs; }

    public int captureFrameRate;
    public int getCaptureFrameRate() { return captureFrameRate; }

    public int kFECRate;
    public int getKFECRate() { return kFECRate; }

    public int dFECRate;
    public int getDFECRate() { return dFECRate; }

    public int hashHint;
    public int getHashHint() { return hashHint; }

    public int crossHint;
    public int getCrossHint() { return crossHint; }

    public int fpsCPU;
    public int getFpsCPU() { return fpsCPU; }

    public int fpsQP;
    public int getFpsQP() { return fpsQP; }

    public int resCPU;
    public int getResCPU() { return resCPU; }

    public int resQP;
    public int getResQP() { return resQP; }

    public int fpsDropCap;
    public int getFpsDropCap() { return fpsDropCap; }

    public int fpsDropEncQue;
    public int getFpsDropEncQue() { return fpsDropEncQue; }

    public int fpsDropEnc;
    public int getFpsDropEnc() { return fpsDropEnc; }

    public int fpsDropRate;
    public int getFpsDropRate() { return fpsDropRate; }
}
