/*
 * Plain holder for CPU and memory usage of the device and the app. StatisticBean.setSystemStats
 * creates it on first use and overwrites every field on each later snapshot.
 */
package com.netease.lava.nertc.reporter.statistic;

public class StatisticSystemInfo {
    public int cpuTotalUsage;
    public int cpuAppUsage;
    public long memoryTotal;
    public long memoryTotalUsage;
    public int memoryLoad;
    public long appMaxPhys;
    public long appMemoryUsage;
    public int appMemoryLoad;
}
