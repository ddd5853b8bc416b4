/*
 * Stand-in for the RTCEngineAudioSendStats stats snapshot of the real-time engine, which is
 * native code that can't be had here. Whoever plays the engine fills the public fields; each
 * getter that StatisticBean calls returns the field named after it.
 */
package com.netease.lava.api.model.stats;

public class RTCEngineAudioSendStats {
    public long bytesSent;
    public long getBytesSent() { return bytesSent; }

    public int packetsSent;
    public int getPacketsSent() { return packetsSent; }

    public int packetsLost;
    public int getPacketsLost() { return packetsLost; }

    public int inputLevel;
    public int getInputLevel() { return inputLevel; }

    public long rtt;
    public long getRtt() { return rtt; }

    public int bytesSentPerSec;
    public int getBytesSentPerSec() { return bytesSentPerSec; }

    public int packetsLostRate;
    public int getPacketsLostRate() { return packetsLostRate; }

    public int jitterMs;
    public int getJitterMs() { return jitterMs; }

    public int apmOutLevel;
    public int getApmOutLevel() { return apmOutLevel; }

    public int apmAecDelayMs;
    public int getApmAecDelayMs() { return apmAecDelayMs; }

    public boolean apmNoiseInjectionFlag;
    public boolean isApmNoiseInjectionFlag() { return apmNoiseInjectionFlag; }

    public boolean apmEchoDetectionFlag;
    public boolean isApmEchoDetectionFlag() { return apmEchoDetectionFlag; }

    public boolean apmNoiseInjectionEnableFlag;
    public boolean isApmNoiseInjectionEnableFlag() { return apmNoiseInjectionEnableFlag; }

    public int aecDelayAvg;
    public int getAecDelayAvg() { return aecDelayAvg; }

    public int nearInLevel;
    public int getNearInLevel() { return nearInLevel; }

    public int redLayers;
    public int getRedLayers() { return redLayers; }

    public int aecDtd;
    public int getAecDtd() { return aecDtd; }
}
