/*
 * Tests StatisticBean by feeding it engine stats snapshots and reading back the holders it fills.
 * The first seven tests each cover one kind of report, and the later ones pin down the rules those
 * rest on. Later snapshots overwrite one reused holder in place. Record and play slots stay apart,
 * and audio and video receive reports share one entry per user. Reports that fill the same holder
 * may come in any order, the send holder exists before any report, and a null snapshot throws
 * without leaving a receive entry behind.
 */
package com.netease.lava.nertc.reporter.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric, which supplies Android framework classes on a plain JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticBeanTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so every test starts from an empty
     * bean and no test sees another's reports.
     */
    private final StatisticBean bean = new StatisticBean();

    /**
     * Each helper sets only the fields its tests assert on, leaving the rest at Java's defaults of
     * 0 or false. A nonzero value read back can therefore only have come from the report under
     * test.
     */
    private static RTCEngineChannelStats channel(long totalDuration, int rxVideoJitter) {
        RTCEngineChannelStats data = new RTCEngineChannelStats();
        data.totalDuration = totalDuration;
        data.rxVideoJitter = rxVideoJitter;
        return data;
    }

    /**
     * The record flag decides which StatisticAdm slot the report fills: true for the record slot,
     * false for the play slot.
     */
    private static RTCEngineAudioDeviceStats device(boolean record, long timeSince, int mixExpCnt) {
        RTCEngineAudioDeviceStats data = new RTCEngineAudioDeviceStats();
        data.record = record;
        data.timeSince = timeSince;
        data.mixExpCnt = mixExpCnt;
        return data;
    }

    private static RTCEngineVideoRecvStats videoRecv(long userId, long bytesReceived, int syncDelay) {
        RTCEngineVideoRecvStats data = new RTCEngineVideoRecvStats();
        data.userID = userId;
        data.bytesReceived = bytesReceived;
        data.syncDelay = syncDelay;
        return data;
    }

    private static RTCEngineVideoRecvBweStats videoRecvBwe(long userId, int bandwidth) {
        RTCEngineVideoRecvBweStats data = new RTCEngineVideoRecvBweStats();
        data.userID = userId;
        data.availableReceiveBandwidth = bandwidth;
        return data;
    }

    private static RTCEngineAudioRecvStats audioRecv(long userId, long bytesReceived, int transmitBitrate) {
        RTCEngineAudioRecvStats data = new RTCEngineAudioRecvStats();
        data.userID = userId;
        data.bytesReceived = bytesReceived;
        data.transmitBitrate = transmitBitrate;
        return data;
    }

    private static RTCEngineAudioSendStats audioSend(long bytesSent, int aecDtd) {
        RTCEngineAudioSendStats data = new RTCEngineAudioSendStats();
        data.bytesSent = bytesSent;
        data.aecDtd = aecDtd;
        return data;
    }

    private static RTCEngineAudioSendBweStats audioSendBwe(int transmitBitrate, int redBitrate) {
        RTCEngineAudioSendBweStats data = new RTCEngineAudioSendBweStats();
        data.transmitBitrate = transmitBitrate;
        data.redBitrate = redBitrate;
        return data;
    }

    private static RTCEngineVideoSendStats videoSend(long bytesSent, int fpsDropRate) {
        RTCEngineVideoSendStats data = new RTCEngineVideoSendStats();
        data.bytesSent = bytesSent;
        data.fpsDropRate = fpsDropRate;
        return data;
    }

    private static RTCEngineVideoSendBweStats videoSendBwe(int availableSendBandwidth, int paddingBitrate) {
        RTCEngineVideoSendBweStats data = new RTCEngineVideoSendBweStats();
        data.availableSendBandwidth = availableSendBandwidth;
        data.paddingBitrate = paddingBitrate;
        return data;
    }

    // The seven jobs.

    @Test
    public void channelStatsAreReadBack() {
        bean.setChannelStats(channel(120, 7));
        assertEquals(120, bean.getChannelStats().totalDuration);
        assertEquals(7, bean.getChannelStats().rxVideoJitter);
    }

    @Test
    public void systemStatsAreReadBack() {
        RTCEngineSystemStats data = new RTCEngineSystemStats();
        data.totalCpuUsage = 35;
        data.appCpuUsage = 9;
        data.appMemoryLoad = 12;
        bean.setSystemStats(data);
        assertEquals(35, bean.getSystemInfo().cpuTotalUsage);
        assertEquals(9, bean.getSystemInfo().cpuAppUsage);
        assertEquals(12, bean.getSystemInfo().appMemoryLoad);
    }

    @Test
    public void audioDeviceStatsFillTheRecordAndPlaySlots() {
        // The play report is sent first on purpose. It shows that a record report arriving later
        // fills its own slot and leaves the play values 2000 and 4 in place.
        bean.setAudioDeviceStats(device(false, 2000, 4));
        bean.setAudioDeviceStats(device(true, 1000, 3));
        assertEquals(1000, bean.getRecordAudioDeviceStats().timeSince);
        assertEquals(3, bean.getRecordAudioDeviceStats().mixExpCnt);
        assertEquals(2000, bean.getPlayAudioDeviceStats().timeSince);
        assertEquals(4, bean.getPlayAudioDeviceStats().mixExpCnt);
        // assertSame, not assertEquals: the two getters must hand back the very objects held in
        // the StatisticAdm, so a change made through one is seen through the other.
        assertSame(bean.getRecordAudioDeviceStats(), bean.getAdmStats().recordAudioDeviceStats);
        assertSame(bean.getPlayAudioDeviceStats(), bean.getAdmStats().playAudioDeviceStats);
    }

    @Test
    public void videoRecvStatsAreKeptPerUser() {
        bean.setVideoRecvStats(videoRecv(42, 5000, 9));
        bean.setVideoRecvBweStats(videoRecvBwe(42, 800));
        // The three video receive sources merge into one VideoRxStats for user 42. The first
        // report gives bytesReceived 5000 and syncDelay 9, and the second gives bandwidth 800. The
        // third call's two ints land in renderFrameRate (24) and toRenderFrameRate (25), in that
        // argument order.
        bean.setVideoRecvExtraStats(42, 24, 25);
        StatisticRx.VideoRxStats video = bean.getStatisticRxSparseArray().get(42).videoRxStats;
        assertEquals(5000, video.bytesReceived);
        assertEquals(9, video.syncDelay);
        assertEquals(800, video.availableReceiveBandwidth);
        assertEquals(24, video.renderFrameRate);
        assertEquals(25, video.toRenderFrameRate);
    }

    @Test
    public void audioRecvStatsAreKeptPerUser() {
        bean.setAudioRecvStats(audioRecv(42, 3000, 64));
        StatisticRx.AudioRxStats audio = bean.getStatisticRxSparseArray().get(42).audioRxStats;
        assertEquals(3000, audio.bytesReceived);
        assertEquals(64, audio.transmitBitrate);
    }

    @Test
    public void audioSendStatsAreReadBack() {
        bean.setAudioSendStats(audioSend(4000, 2));
        bean.setAudioSendBweStats(audioSendBwe(48, 16));
        StatisticTx.AudioTxStats audio = bean.getStatisticTx().audioTxStats;
        assertEquals(4000, audio.bytesSent);
        assertEquals(2, audio.aecDtd);
        assertEquals(48, audio.transmitBitrate);
        assertEquals(16, audio.redBitrate);
    }

    @Test
    public void videoSendStatsAreReadBack() {
        bean.setVideoSendStats(videoSend(9000, 5));
        bean.setVideoSendBweStats(videoSendBwe(1500, 30));
        StatisticTx.VideoTxStats video = bean.getStatisticTx().videoTxStats;
        assertEquals(9000, video.bytesSent);
        assertEquals(5, video.fpsDropRate);
        assertEquals(1500, video.availableSendBandwidth);
        assertEquals(30, video.paddingBitrate);
    }

    // The rules the jobs rest on.

    @Test
    public void laterSnapshotReplacesEarlierOne() {
        bean.setChannelStats(channel(120, 7));
        StatisticChannelStats held = bean.getChannelStats();
        bean.setChannelStats(channel(180, 3));
        // The second snapshot is copied into the same StatisticChannelStats object rather than a
        // new one. A reference taken earlier therefore changes under its holder, here from 120 and
        // 7 to 180 and 3.
        assertSame(held, bean.getChannelStats());
        assertEquals(180, held.totalDuration);
        assertEquals(3, held.rxVideoJitter);
    }

    @Test
    public void deviceReportsFillOnlyTheirOwnSlot() {
        bean.setAudioDeviceStats(device(true, 1000, 3));
        // The play slot stays null until a play report arrives, so readers of either slot must
        // check for null.
        assertNull(bean.getPlayAudioDeviceStats());
        bean.setAudioDeviceStats(device(false, 2000, 4));
        // A play report leaves the record slot's earlier values, 1000 and 3, untouched.
        assertEquals(1000, bean.getRecordAudioDeviceStats().timeSince);
        assertEquals(3, bean.getRecordAudioDeviceStats().mixExpCnt);
    }

    @Test
    public void recvReportsShareOneEntryPerUser() {
        bean.setVideoRecvStats(videoRecv(42, 5000, 9));
        bean.setAudioRecvStats(audioRecv(42, 3000, 64));
        bean.setAudioRecvStats(audioRecv(7, 100, 32));
        // Three reports for two users give two entries, not three, because the video and audio
        // reports for user 42 share one StatisticRx.
        assertEquals(2, bean.getStatisticRxSparseArray().size());
        StatisticRx user42 = bean.getStatisticRxSparseArray().get(42);
        assertEquals(5000, user42.videoRxStats.bytesReceived);
        assertEquals(3000, user42.audioRxStats.bytesReceived);
        StatisticRx user7 = bean.getStatisticRxSparseArray().get(7);
        assertEquals(100, user7.audioRxStats.bytesReceived);
        // User 7 only ever got an audio report, so its video half is still null; code that walks
        // the entries must check each half.
        assertNull(user7.videoRxStats);
    }

    @Test
    public void videoRecvSourcesKeepEachOthersValuesInAnyOrder() {
        bean.setVideoRecvExtraStats(42, 24, 25);
        // The extra-stats call alone is enough to create the VideoRxStats for a user, so it need
        // not wait for a full receive report.
        assertNotNull(bean.getStatisticRxSparseArray().get(42).videoRxStats);
        bean.setVideoRecvBweStats(videoRecvBwe(42, 800));
        bean.setVideoRecvStats(videoRecv(42, 5000, 9));
        StatisticRx.VideoRxStats video = bean.getStatisticRxSparseArray().get(42).videoRxStats;
        // The full receive report comes last, yet the values the earlier calls set (24, 25 and
        // 800) survive. That report writes only its own fields rather than replacing the whole
        // object.
        assertEquals(24, video.renderFrameRate);
        assertEquals(25, video.toRenderFrameRate);
        assertEquals(800, video.availableReceiveBandwidth);
        assertEquals(5000, video.bytesReceived);
    }

    @Test
    public void sendReportsFillDisjointFieldsInAnyOrder() {
        // The bandwidth report is sent before the main one, and its bitrates 48 and 16 still
        // survive it. Sending audio reports leaves the video half null.
        bean.setAudioSendBweStats(audioSendBwe(48, 16));
        bean.setAudioSendStats(audioSend(4000, 2));
        assertNull(bean.getStatisticTx().videoTxStats);
        bean.setVideoSendBweStats(videoSendBwe(1500, 30));
        bean.setVideoSendStats(videoSend(9000, 5));
        StatisticTx tx = bean.getStatisticTx();
        assertEquals(48, tx.audioTxStats.transmitBitrate);
        assertEquals(4000, tx.audioTxStats.bytesSent);
        assertEquals(1500, tx.videoTxStats.availableSendBandwidth);
        assertEquals(9000, tx.videoTxStats.bytesSent);
    }

    @Test
    public void statisticTxIsNeverNull() {
        StatisticTx tx = bean.getStatisticTx();
        assertNotNull(tx);
        // Before any send report the StatisticTx already exists with both halves null. The
        // assertSame below shows that later reports fill that same object in place.
        assertNull(tx.audioTxStats);
        assertNull(tx.videoTxStats);
        bean.setAudioSendStats(audioSend(4000, 2));
        assertSame(tx, bean.getStatisticTx());
    }

    @Test
    public void nullSnapshotThrows() {
        // A null snapshot throws NullPointerException instead of being ignored.
        assertThrows(NullPointerException.class, () -> bean.setChannelStats(null));
        assertThrows(NullPointerException.class, () -> bean.setVideoRecvStats(null));
        // The failed receive call leaves no empty per-user entry behind, so the array is still
        // empty.
        assertEquals(0, bean.getStatisticRxSparseArray().size());
    }
}
