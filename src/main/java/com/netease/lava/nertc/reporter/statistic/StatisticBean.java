/*
 * Keeps the latest snapshot of real-time engine statistics in mutable holder objects. Each set
 * method copies the getters of an RTCEngine stats object, field by field, into a holder. The
 * holder is created on first use and overwritten on every later call, so the bean always reflects
 * the most recent report of each kind. Outgoing (Tx) stats form a single audio/video pair, while
 * incoming (Rx) stats are kept per remote user id in a sparse array. Device, channel and system
 * stats each have one holder. Readers pull the holders through the get methods, and no method
 * clears or removes anything.
 */
package com.netease.lava.nertc.reporter.statistic;

import android.util.LongSparseArray;

import com.netease.lava.api.model.stats.RTCEngineAudioDeviceStats;
import com.netease.lava.api.model.stats.RTCEngineAudioRecvStats;
import com.netease.lava.api.model.stats.RTCEngineAudioSendBweStats;
import com.netease.lava.api.model.stats.RTCEngineAudioSendStats;
import com.netease.lava.api.model.stats.RTCEngineChannelStats;
import com.netease.lava.api.model.stats.RTCEngineSystemStats;
import com.netease.lava.api.model.stats.RTCEngineVideoRecvBweStats;
import com.netease.lava.api.model.stats.RTCEngineVideoRecvStats;
import com.netease.lava.api.model.stats.RTCEngineVideoSendBweStats;
import com.netease.lava.api.model.stats.RTCEngineVideoSendStats;

public class StatisticBean {
    /**
     * Created lazily by getStatisticTx, getTxAudioStats or getTxVideoStats. Its audio and video
     * halves are created independently, so one may stay null while the other is filled.
     */
    private StatisticTx statisticTx;
    private StatisticChannelStats channelStats;
    /**
     * The only field created eagerly. Keys are remote user ids, taken from the recv stats objects
     * or passed to setVideoRecvExtraStats. Entries are added the first time a user is seen and are
     * never removed here.
     */
    private LongSparseArray<StatisticRx> statisticRxSparseArray = new LongSparseArray<>();
    /**
     * Holds both the record and the play device stats; null until setAudioDeviceStats first runs.
     */
    private StatisticAdm admStats;
    private StatisticSystemInfo systemInfo;

    /**
     * Unlike the other getters, this never returns null: it creates an empty StatisticTx on
     * demand. That object's audioTxStats and videoTxStats stay null until a send setter has run.
     */
    public StatisticTx getStatisticTx() {
        if (statisticTx == null) {
            statisticTx = new StatisticTx();
        }
        return statisticTx;
    }

    /**
     * Null until setChannelStats has been called once. The returned object is the live holder, so
     * later setter calls change what the caller holds.
     */
    public StatisticChannelStats getChannelStats() {
        return channelStats;
    }

    /**
     * Returns the live array rather than a copy. Callers iterating it see entries added by later
     * recv setters, and any change they make alters the bean.
     */
    public LongSparseArray<StatisticRx> getStatisticRxSparseArray() {
        return statisticRxSparseArray;
    }

    public StatisticAdm getAdmStats() {
        return admStats;
    }

    /**
     * Null when no device stats have arrived yet, or when only record stats have arrived. For
     * example, after a single setAudioDeviceStats call with isRecord() true, this returns null
     * while getRecordAudioDeviceStats returns the filled holder.
     */
    public StatisticAudioDeviceStats getPlayAudioDeviceStats() {
        return admStats != null ? admStats.playAudioDeviceStats : null;
    }

    public StatisticAudioDeviceStats getRecordAudioDeviceStats() {
        return admStats != null ? admStats.recordAudioDeviceStats : null;
    }

    public StatisticSystemInfo getSystemInfo() {
        return systemInfo;
    }

    /**
     * Finds or creates the StatisticRx for userId, then finds or creates its video half, so the
     * caller always gets a writable object. Example: a first video report for user 42 puts a new
     * StatisticRx at key 42, and its audioRxStats stays null until an audio report for 42 arrives.
     */
    private StatisticRx.VideoRxStats getRxVideoStats(long userId) {
        StatisticRx statisticRx = statisticRxSparseArray.get(userId);
        if (statisticRx == null) {
            statisticRx = new StatisticRx();
            statisticRxSparseArray.put(userId, statisticRx);
        }
        // An entry created by getRxAudioStats has no video half yet, so an existing entry does not
        // by itself mean this field is non-null.
        if (statisticRx.videoRxStats == null) {
            statisticRx.videoRxStats = new StatisticRx.VideoRxStats();
        }
        return statisticRx.videoRxStats;
    }

    /**
     * Mirror of getRxVideoStats for the audio half. Both use the same per-user StatisticRx, so
     * audio and video reports for one user end up in one entry.
     */
    private StatisticRx.AudioRxStats getRxAudioStats(long userId) {
        StatisticRx statisticRx = statisticRxSparseArray.get(userId);
        if (statisticRx == null) {
            statisticRx = new StatisticRx();
            statisticRxSparseArray.put(userId, statisticRx);
        }
        if (statisticRx.audioRxStats == null) {
            statisticRx.audioRxStats = new StatisticRx.AudioRxStats();
        }
        return statisticRx.audioRxStats;
    }

    /**
     * Uses the single StatisticTx shared with getTxVideoStats and getStatisticTx; whichever runs
     * first creates it.
     */
    private StatisticTx.AudioTxStats getTxAudioStats() {
        if (statisticTx == null) {
            statisticTx = new StatisticTx();
        }
        if (statisticTx.audioTxStats == null) {
            statisticTx.audioTxStats = new StatisticTx.AudioTxStats();
        }
        return statisticTx.audioTxStats;
    }

    /**
     * Same lazy two-level creation as getTxAudioStats. A Tx object created for audio gets its
     * video half only here.
     */
    private StatisticTx.VideoTxStats getTxVideoStats() {
        if (statisticTx == null) {
            statisticTx = new StatisticTx();
        }
        if (statisticTx.videoTxStats == null) {
            statisticTx.videoTxStats = new StatisticTx.VideoTxStats();
        }
        return statisticTx.videoTxStats;
    }

    /**
     * Overwrites every field of the channel holder from the snapshot. A null argument fails with
     * NullPointerException on the first getter call, after the holder may already have been
     * created.
     */
    public void setChannelStats(RTCEngineChannelStats data) {
        if (channelStats == null) {
            channelStats = new StatisticChannelStats();
        }
        channelStats.totalDuration = data.getTotalDuration();
        channelStats.txBytes = data.getTxBytes();
        channelStats.txAudioBytes = data.getTxAudioBytes();
        channelStats.txVideoBytes = data.getTxVideoBytes();
        channelStats.rxBytes = data.getRxBytes();
        channelStats.rxAudioBytes = data.getRxAudioBytes();
        channelStats.rxVideoBytes = data.getRxVideoBytes();
        channelStats.rxAudioKBitRate = data.getRxAudioKBitRate();
        channelStats.rxVideoKBitRate = data.getRxVideoKBitRate();
        channelStats.txAudioKBitRate = data.getTxAudioKBitRate();
        channelStats.txVideoKBitRate = data.getTxVideoKBitRate();
        channelStats.upRtt = data.getUpRtt();
        channelStats.rxAudioPacketLossRate = data.getRxAudioPacketLossRate();
        channelStats.rxVideoPacketLossRate = data.getRxVideoPacketLossRate();
        channelStats.rxAudioPacketLossSum = data.getRxAudioPacketLossSum();
        channelStats.rxVideoPacketLossSum = data.getRxVideoPacketLossSum();
        channelStats.rxAudioJitter = data.getRxAudioJitter();
        channelStats.rxVideoJitter = data.getRxVideoJitter();
    }

    /**
     * Copies the system snapshot into the one StatisticSystemInfo holder, replacing all of its
     * previous values.
     */
    public void setSystemStats(RTCEngineSystemStats data) {
        if (systemInfo == null) {
            systemInfo = new StatisticSystemInfo();
        }
        systemInfo.cpuTotalUsage = data.getTotalCpuUsage();
        systemInfo.cpuAppUsage = data.getAppCpuUsage();
        systemInfo.memoryTotal = data.getTotalPhys();
        systemInfo.memoryTotalUsage = data.getWorkingSetSize();
        systemInfo.memoryLoad = data.getMemoryLoad();
        systemInfo.appMaxPhys = data.getAppMaxPhys();
        systemInfo.appMemoryUsage = data.getAppWorkingSetSize();
        systemInfo.appMemoryLoad = data.getAppMemoryLoad();
    }

    /**
     * The record flag decides which of the two device slots is written. Both slots live in the
     * same StatisticAdm, so a play report never touches the record values and vice versa.
     */
    public void setAudioDeviceStats(RTCEngineAudioDeviceStats data) {
        if (admStats == null) {
            // Created before the branch, so after the first call admStats is non-null even though
            // one of its two slots is still null.
            admStats = new StatisticAdm();
        }
        if (data.isRecord()) {
            if (admStats.recordAudioDeviceStats == null) {
                admStats.recordAudioDeviceStats = new StatisticAudioDeviceStats();
            }
            admStats.recordAudioDeviceStats.timeSince = data.getTimeSince();
            admStats.recordAudioDeviceStats.sampleRate = data.getSampleRate();
            admStats.recordAudioDeviceStats.callbacks = data.getCallbacks();
            admStats.recordAudioDeviceStats.samples = data.getSamples();
            admStats.recordAudioDeviceStats.rate = data.getRate();
            admStats.recordAudioDeviceStats.rateInPercent = data.getRateInPercent();
            admStats.recordAudioDeviceStats.level = data.getLevel();
            admStats.recordAudioDeviceStats.channels = data.getChannels();
            admStats.recordAudioDeviceStats.delayMs = data.getDelayMs();
            admStats.recordAudioDeviceStats.callbackIntervalTime = data.getCallbackIntervalTime();
            admStats.recordAudioDeviceStats.handlerTime = data.getHandlerTime();
            admStats.recordAudioDeviceStats.hwCallbacks = data.getHwCallbacks();
            admStats.recordAudioDeviceStats.mixExpCnt = data.getMixExpCnt();
        } else {
            if (admStats.playAudioDeviceStats == null) {
                admStats.playAudioDeviceStats = new StatisticAudioDeviceStats();
            }
            admStats.playAudioDeviceStats.timeSince = data.getTimeSince();
            admStats.playAudioDeviceStats.sampleRate = data.getSampleRate();
            admStats.playAudioDeviceStats.callbacks = data.getCallbacks();
            admStats.playAudioDeviceStats.samples = data.getSamples();
            admStats.playAudioDeviceStats.rate = data.getRate();
            admStats.playAudioDeviceStats.rateInPercent = data.getRateInPercent();
            admStats.playAudioDeviceStats.level = data.getLevel();
            admStats.playAudioDeviceStats.channels = data.getChannels();
            admStats.playAudioDeviceStats.delayMs = data.getDelayMs();
            admStats.playAudioDeviceStats.callbackIntervalTime = data.getCallbackIntervalTime();
            admStats.playAudioDeviceStats.handlerTime = data.getHandlerTime();
            admStats.playAudioDeviceStats.hwCallbacks = data.getHwCallbacks();
            admStats.playAudioDeviceStats.mixExpCnt = data.getMixExpCnt();
        }

    }

    /**
     * Writes only availableReceiveBandwidth, a field setVideoRecvStats never touches. The two
     * reports for a user can therefore arrive in either order without overwriting each other.
     */
    public void setVideoRecvBweStats(RTCEngineVideoRecvBweStats data) {
        StatisticRx.VideoRxStats rxVideoStats = getRxVideoStats(data.getUserID());
        rxVideoStats.availableReceiveBandwidth = data.getAvailableReceiveBandwidth();
    }

    /**
     * Takes the user id as an argument instead of reading it from a stats object. Calling it for
     * an id with no report yet still creates that user's entry, with an otherwise zeroed video
     * half.
     */
    public void setVideoRecvExtraStats(long userId, int renderFrameRate, int toRenderFrameRate) {
        StatisticRx.VideoRxStats rxVideoStats = getRxVideoStats(userId);
        rxVideoStats.renderFrameRate = renderFrameRate;
        rxVideoStats.toRenderFrameRate = toRenderFrameRate;
    }

    /**
     * Keyed by the report's user id. It fills every video receive field except
     * availableReceiveBandwidth, renderFrameRate and toRenderFrameRate, which come from their own
     * setters and keep their last values here.
     */
    public void setVideoRecvStats(RTCEngineVideoRecvStats data) {
        StatisticRx.VideoRxStats rxVideoStats = getRxVideoStats(data.getUserID());
        rxVideoStats.bytesReceived = data.getBytesReceived();
        rxVideoStats.packetsReceived = data.getPacketsReceived();
        rxVideoStats.packetsLost = data.getPacketsLost();
        rxVideoStats.width = data.getWidth();
        rxVideoStats.height = data.getHeight();
        rxVideoStats.framerate = data.getFramerate();
        rxVideoStats.plisSent = data.getPlisSent();
        rxVideoStats.stuckDurationMs = data.getStuckDurationMs();
        rxVideoStats.bytesRecvPerSec = data.getBytesRecvPerSec();
        rxVideoStats.packetsLostRate = data.getPacketsLostRate();
        rxVideoStats.currentDelayMs = data.getCurrentDelayMs();
        rxVideoStats.averageDecodingTimeMs = data.getAverageDecodingTimeMs();
        rxVideoStats.jitterMs = data.getJitterMs();
        rxVideoStats.transmitBitrate = data.getTransmitBitrate();
        rxVideoStats.mediaBitrate = data.getMediaBitrate();
        rxVideoStats.retransmitBitrate = data.getRetransmitBitrate();
        rxVideoStats.fecBitrate = data.getFecBitrate();
        rxVideoStats.remainLostRate = data.getRemainLostRate();
        rxVideoStats.fecRapairRate = data.getFecRapairRate();
        rxVideoStats.retransRepairRate = data.getRetransRepairRate();
        rxVideoStats.stuckLowCount = data.getStuckLowCount();
        rxVideoStats.stuckHighCount = data.getStuckHighCount();
        rxVideoStats.stuckLowDurationMs = data.getStuckLowDurationMs();
        rxVideoStats.stuckHighDurationMs = data.getStuckHighDurationMs();
        rxVideoStats.recvFrameRate = data.getRecvFrameRate();
        rxVideoStats.packetLossRate = data.getPacketsLostRate();
        rxVideoStats.totalFrozenTime = data.getTotalFrozenTime();
        rxVideoStats.frozenRate = data.getFrozenRate();
        rxVideoStats.rtt = data.getRtt();
        rxVideoStats.targetDelay = data.getTargetDelay();
        rxVideoStats.targetJitterDelay = data.getTargetJitterDelay();
        rxVideoStats.minRtxDelay = data.getMinRtxDelay();
        rxVideoStats.syncDelay = data.getSyncDelay();

    }

    /**
     * Audio receive stats have a single source, so every field of the user's AudioRxStats is
     * replaced on each call.
     */
    public void setAudioRecvStats(RTCEngineAudioRecvStats data) {
        StatisticRx.AudioRxStats rxAudioStats = getRxAudioStats(data.getUserID());
        rxAudioStats.bytesReceived = data.getBytesReceived();
        rxAudioStats.packetsReceived = data.getPacketsReceived();
        rxAudioStats.packetsLost = data.getPacketsLost();
        rxAudioStats.outputLevel = data.getOutputLevel();
        rxAudioStats.decodingNormal = data.getDecodingNormal();
        rxAudioStats.decodingPLC = data.getDecodingPLC();
        rxAudioStats.decodingPLCCNG = data.getDecodingPLCCNG();
        rxAudioStats.stuckDurationMs = data.getStuckDurationMs();
        rxAudioStats.bytesRecvPerSec = data.getBytesRecvPerSec();
        rxAudioStats.packetsLostRate = data.getPacketsLostRate();
        rxAudioStats.currentDelayMs = data.getCurrentDelayMs();
        rxAudioStats.accelerateRate = data.getAccelerateRate();
        rxAudioStats.packetsPlayLostRate = data.getPacketsPlayLostRate();
        rxAudioStats.targetDelayMs = data.getTargetDelayMs();
        rxAudioStats.jitterMs = data.getJitterMs();
        rxAudioStats.totalFrozenTime = data.getTotalFrozenTime();
        rxAudioStats.frozenRate = data.getFrozenRate();
        rxAudioStats.rtt = data.getRtt();

        rxAudioStats.actualJitterDelay = data.getActualJitterDelay();
        rxAudioStats.targetJitterDelay = data.getTargetJitterDelay();
        rxAudioStats.minRtxDelay = data.getMinRtxDelay();
        rxAudioStats.syncDelay = data.getSyncDelay();
        rxAudioStats.audioFecRepairRate = data.getAudioFecRepairRate();
        rxAudioStats.redRepairRat = data.getRedRepairRat();
        rxAudioStats.reTransmitRepairRate = data.getReTransmitRepairRate();
        rxAudioStats.audioDtxRate = data.getAudioDtxRate();
        rxAudioStats.maxJitterPeakDelayMs = data.getMaxJitterPeakDelayMs();
        rxAudioStats.maxIatPackets = data.getMaxIatPackets();
        rxAudioStats.audioPlayDiffTime = data.getAudioPlayDiffTime();

        rxAudioStats.transmitMediaBitrate = data.getTransmitMediaBitrate();
        rxAudioStats.audioRedBitrate = data.getAudioRedBitrate();
        rxAudioStats.retransmitBitrate = data.getRetransmitBitrate();
        rxAudioStats.transmitBitrate = data.getTransmitBitrate();
    }

    /**
     * The fields written here (transmitBitrate, retransmitBitrate, redBitrate) are not set by
     * setAudioSendStats. The two audio send setters therefore fill disjoint parts of the same
     * AudioTxStats.
     */
    public void setAudioSendBweStats(RTCEngineAudioSendBweStats data) {
        StatisticTx.AudioTxStats txAudioStats = getTxAudioStats();
        txAudioStats.transmitBitrate = data.getTransmitBitrate();
        txAudioStats.retransmitBitrate = data.getRetransmitBitrate();
        txAudioStats.redBitrate = data.getRedBitrate();
    }

    /**
     * Overwrites the per-report audio send fields and leaves the bitrate fields from
     * setAudioSendBweStats as they were.
     */
    public void setAudioSendStats(RTCEngineAudioSendStats data) {
        StatisticTx.AudioTxStats txAudioStats = getTxAudioStats();
        txAudioStats.bytesSent = data.getBytesSent();
        txAudioStats.packetsSent = data.getPacketsSent();
        txAudioStats.packetsLost = data.getPacketsLost();
        txAudioStats.inputLevel = data.getInputLevel();
        txAudioStats.rtt = data.getRtt();
        txAudioStats.bytesSentPerSec = data.getBytesSentPerSec();
        txAudioStats.packetsLostRate = data.getPacketsLostRate();
        txAudioStats.jitterMs = data.getJitterMs();
        txAudioStats.apmOutLevel = data.getApmOutLevel();
        txAudioStats.apmAecDelayMs = data.getApmAecDelayMs();
        txAudioStats.apmNoiseInjectionFlag = data.isApmNoiseInjectionFlag();
        txAudioStats.apmEchoDetectionFlag = data.isApmEchoDetectionFlag();
        txAudioStats.apmNoiseInjectionEnableFlag = data.isApmNoiseInjectionEnableFlag();
        txAudioStats.aecDelayAvg = data.getAecDelayAvg();
        txAudioStats.nearInLevel = data.getNearInLevel();
        txAudioStats.redLayers = data.getRedLayers();
        txAudioStats.aecDtd = data.getAecDtd();

    }

    /**
     * Fills the bandwidth-estimate part of the shared VideoTxStats. setVideoSendStats fills the
     * other fields, so the order in which the two are called does not matter.
     */
    public void setVideoSendBweStats(RTCEngineVideoSendBweStats data) {
        StatisticTx.VideoTxStats txVideoStats = getTxVideoStats();
        txVideoStats.availableSendBandwidth = data.getAvailableSendBandwidth();
        txVideoStats.targetEncBitrate = data.getTargetEncBitrate();
        txVideoStats.actualEncBitrate = data.getActualEncBitrate();
        txVideoStats.transmitBitrate = data.getTransmitBitrate();
        txVideoStats.retransmitBitrate = data.getRetransmitBitrate();
        txVideoStats.bucketDelay = data.getBucketDelay();

        txVideoStats.fecBitrate = data.getFecBitrate();
        txVideoStats.gccDelayBaseBandwidth = data.getGccDelayBaseBandwidth();
        txVideoStats.gccLossBaseBandwidth = data.getGccLossBaseBandwidth();
        txVideoStats.paddingBitrate = data.getPaddingBitrate();

    }

    /**
     * Overwrites the encoder and sender fields of the shared VideoTxStats. Fields set by
     * setVideoSendBweStats stay untouched, and a null argument throws before any field is written.
     */
    public void setVideoSendStats(RTCEngineVideoSendStats data) {
        StatisticTx.VideoTxStats txVideoStats = getTxVideoStats();
        txVideoStats.bytesSent = data.getBytesSent();
        txVideoStats.packetsSent = data.getPacketsSent();
        txVideoStats.packetsLost = data.getPacketsLost();
        txVideoStats.width = data.getWidth();
        txVideoStats.height = data.getHeight();
        txVideoStats.framerate = data.getFramerate();
        txVideoStats.plisReceived = data.getPlisReceived();
        txVideoStats.rtt = data.getRtt();
        txVideoStats.simulcastLayers = data.getSimulcastLayers();
        txVideoStats.simulcastStats = data.getSimulcastStats();
        txVideoStats.bytesSentPerSec = data.getBytesSentPerSec();
        txVideoStats.packetsLostRate = data.getPacketsLostRate();
        txVideoStats.averageEncodingTimeMs = data.getAverageEncodingTimeMs();
        txVideoStats.bandwidthLimitResolution = data.isBandwidthLimitResolution();
        txVideoStats.cpuLimitResolution = data.isCpuLimitResolution();
        txVideoStats.jitterMs = data.getJitterMs();

        txVideoStats.captureFrameRate = data.getCaptureFrameRate();
        txVideoStats.kFECRate = data.getKFECRate();
        txVideoStats.dFECRate = data.getDFECRate();

        txVideoStats.hashHint = data.getHashHint();
        txVideoStats.crossHint = data.getCrossHint();
        txVideoStats.fpsCPU = data.getFpsCPU();
        txVideoStats.fpsQP = data.getFpsQP();
        txVideoStats.resCPU = data.getResCPU();
        txVideoStats.resQP = data.getResQP();
        txVideoStats.fpsDropCap = data.getFpsDropCap();
        txVideoStats.fpsDropEncQue = data.getFpsDropEncQue();
        txVideoStats.fpsDropEnc = data.getFpsDropEnc();
        txVideoStats.fpsDropRate = data.getFpsDropRate();
    }


}
