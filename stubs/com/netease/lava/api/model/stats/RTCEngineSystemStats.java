/*
 * Stand-in for the RTCEngineSystemStats stats snapshot of the real-time engine, which is
 * native code that can't be had here. Whoever plays the engine fills the public fields; each
 * getter that StatisticBean calls returns the field named after it.
 */
package com.netease.lava.api.model.stats;

public class RTCEngineSystemStats {
    public int totalCpuUsage;
    public int getTotalCpuUsage() { return totalCpuUsage; }

    public int appCpuUsage;
    public int getAppCpuUsage() { return appCpuUsage; }

    public long totalPhys;
    public long getTotalPhys() { return totalPhys; }

    public long workingSetSize;
    public long getWorkingSetSize() { return workingSetSize; }

    public int memoryLoad;
    public int getMemoryLoad() { return memoryLoad; }

    public long appMaxPhys;
    public long getAppMaxPhys() { return appMaxPhys; }

    public long appWorkingSetSize;
    public long getAppWorkingSetSize() { return appWorkingSetSize; }

    public int appMemoryLoad;
    public int getAppMemoryLoad() { return appMemoryLoad; }
}
