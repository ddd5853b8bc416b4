/*
 * Plain holder for one audio device's stats, either the record or the play side.
 * StatisticBean.setAudioDeviceStats fills the slot of StatisticAdm that the report's record flag
 * picks, overwriting every field.
 */
package com.netease.lava.nertc.reporter.statistic;

public class StatisticAudioDeviceStats {
    public long timeSince;
    public int sampleRate;
    public int callbacks;
    public int samples;
    public int rate;
    public int rateInPercent;
    public int level;
    public int channels;
    public int delayMs;
    public long callbackIntervalTime;
    public long handlerTime;
    public int hwCallbacks;
    public int mixExpCnt;
}
