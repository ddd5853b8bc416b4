/*
 * Audio device stats, one slot for recording and one for playback. StatisticBean.setAudioDeviceStats
 * creates it on the first report and fills only the slot that each report names.
 */
package com.netease.lava.nertc.reporter.statistic;

public class StatisticAdm {
    /**
     * Null until a record report has arrived.
     */
    public StatisticAudioDeviceStats recordAudioDeviceStats;
    /**
     * Null until a play report has arrived.
     */
    public StatisticAudioDeviceStats playAudioDeviceStats;
}
