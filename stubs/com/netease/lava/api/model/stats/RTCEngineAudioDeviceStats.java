/*
 * Stand-in for the RTCEngineAudioDeviceStats stats snapshot of the real-time engine, which is
 * native code that can't be had here. Whoever plays the engine fills the public fields; each
 * getter that StatisticBean calls returns the field named after it.
 */
package com.netease.lava.api.model.stats;

public class RTCEngineAudioDeviceStats {
    public boolean record;
    public boolean isRecord() { return record; }

    public long timeSince;
    public long getTimeSince() { return timeSince; }

    public int sampleRate;
    public int getSampleRate() { return sampleRate; }

    public int callbacks;
    public int getCallbacks() { return callbacks; }

    public int samples;
    public int getSamples() { return samples; }

    public int rate;
    public int getRate() { return rate; }

    public int rateInPercent;
    public int getRateInPercent() { return rateInPercent; }

    public int level;
    public int getLevel() { return level; }

    public int channels;
    public int getChannels() { return channels; }

    public int delayMs;
    public int getDelayMs() { return delayMs; }

    public long callbackIntervalTime;
    public long getCallbackIntervalTime() { return callbackIntervalTime; }

    public long handlerTime;
    public long getHandlerTime() { return handlerTime; }

    public int hwCallbacks;
    public int getHwCallbacks() { return hwCallbacks; }

    public int mixExpCnt;
    public int getMixExpCnt() { return mixExpCnt; }
}
