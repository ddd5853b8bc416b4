/*
 * Plays the engine, which fills one snapshot of each stats kind, and the caller, which feeds them
 * to a StatisticBean and reads the holders back. Run with: mvn -q test -Dtest=StatisticBeanExample
 */
package com.netease.lava.nertc.reporter.statistic;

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
 * Runs under Robolectric, which supplies Android framework classes on the JVM, so the example can
 * be started as an ordinary test.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticBeanExample {
    @Test
    public void run() {
        // Each snapshot below sets only the fields printed at the end; every other field keeps
        // Java's default of 0, false or null.
        StatisticBean bean = new StatisticBean();

        RTCEngineChannelStats channel = new RTCEngineChannelStats();
        channel.totalDuration = 95;
        channel.txBytes = 1_250_000;
        channel.rxBytes = 2_400_000;
        bean.setChannelStats(channel);

        RTCEngineSystemStats system = new RTCEngineSystemStats();
        system.totalCpuUsage = 38;
        system.appCpuUsage = 11;
        // The shifts give 8 GiB, which is 8,589,934,592 bytes, and 310 MiB, which is 325,058,560
        // bytes.
        system.totalPhys = 8L << 30;
        system.appWorkingSetSize = 310L << 20;
        bean.setSystemStats(system);

        RTCEngineAudioDeviceStats record = new RTCEngineAudioDeviceStats();
        // With record set to true this report fills the record slot. The play report below leaves
        // record at its default of false, so it fills the play slot, and the two reports never
        // overwrite each other.
        record.record = true;
        record.sampleRate = 48000;
        record.channels = 1;
        bean.setAudioDeviceStats(record);
        RTCEngineAudioDeviceStats play = new RTCEngineAudioDeviceStats();
        play.sampleRate = 44100;
        play.channels = 2;
        bean.setAudioDeviceStats(play);

        // Two users give two entries in the receive array, each filled from three video calls and
        // one audio call.
        long[] userIds = {1001, 1002};
        for (long userId : userIds) {
            RTCEngineVideoRecvStats videoRecv = new RTCEngineVideoRecvStats();
            videoRecv.userID = userId;
            videoRecv.width = 640;
            videoRecv.height = 360;
            // The frame rate differs per user so the printout shows which entry is which: user
            // 1001 gives 1 + 14 = 15 fps and user 1002 gives 2 + 14 = 16 fps.
            videoRecv.framerate = (int) (userId % 100) + 14;
            bean.setVideoRecvStats(videoRecv);
            RTCEngineVideoRecvBweStats videoRecvBwe = new RTCEngineVideoRecvBweStats();
            videoRecvBwe.userID = userId;
            videoRecvBwe.availableReceiveBandwidth = 900;
            bean.setVideoRecvBweStats(videoRecvBwe);
            // The two ints become renderFrameRate 15 and toRenderFrameRate 14, the same argument
            // order the unit test checks with 24 and 25.
            bean.setVideoRecvExtraStats(userId, 15, 14);

            RTCEngineAudioRecvStats audioRecv = new RTCEngineAudioRecvStats();
            audioRecv.userID = userId;
            // Adding the user ID gives 49,001 bytes for user 1001 and 50,002 bytes for user 1002,
            // again so the two entries can be told apart.
            audioRecv.bytesReceived = 48_000 + userId;
            audioRecv.jitterMs = 12;
            bean.setAudioRecvStats(audioRecv);
        }

        RTCEngineAudioSendStats audioSend = new RTCEngineAudioSendStats();
        audioSend.bytesSent = 96_000;
        audioSend.rtt = 42;
        bean.setAudioSendStats(audioSend);
        // The bandwidth report fills only the three bitrate fields, so bytesSent 96,000 and rtt 42
        // from the report above are still printed next to the 32 kbps.
        RTCEngineAudioSendBweStats audioSendBwe = new RTCEngineAudioSendBweStats();
        audioSendBwe.transmitBitrate = 32;
        bean.setAudioSendBweStats(audioSendBwe);

        RTCEngineVideoSendStats videoSend = new RTCEngineVideoSendStats();
        videoSend.width = 1280;
        videoSend.height = 720;
        videoSend.simulcastStats = "layers=1";
        bean.setVideoSendStats(videoSend);
        RTCEngineVideoSendBweStats videoSendBwe = new RTCEngineVideoSendBweStats();
        videoSendBwe.availableSendBandwidth = 1800;
        bean.setVideoSendBweStats(videoSendBwe);

        StatisticChannelStats channelStats = bean.getChannelStats();
        System.out.println("channel: " + channelStats.totalDuration + " s, tx "
                + channelStats.txBytes + " bytes, rx " + channelStats.rxBytes + " bytes");
        StatisticSystemInfo systemInfo = bean.getSystemInfo();
        System.out.println("system: cpu " + systemInfo.cpuTotalUsage + "% (app " + systemInfo.cpuAppUsage
                + "%), memory " + systemInfo.memoryTotal + " bytes, app uses " + systemInfo.appMemoryUsage
                + " bytes");
        StatisticAdm adm = bean.getAdmStats();
        StatisticAudioDeviceStats played = bean.getPlayAudioDeviceStats();
        // The StatisticAdm field and getRecordAudioDeviceStats refer to the same object. Either
        // read would throw if no record report had been sent.
        System.out.println("audio devices: record " + adm.recordAudioDeviceStats.sampleRate + " Hz x"
                + bean.getRecordAudioDeviceStats().channels + ", play " + played.sampleRate + " Hz x"
                + played.channels);
        StringBuilder videoRx = new StringBuilder("video receive:");
        StringBuilder audioRx = new StringBuilder("audio receive:");
        // The entries are walked by index, with keyAt and valueAt giving each position's user ID
        // and StatisticRx. The getter is called on every pass rather than being held in a local.
        for (int i = 0; i < bean.getStatisticRxSparseArray().size(); i++) {
            long userId = bean.getStatisticRxSparseArray().keyAt(i);
            StatisticRx rx = bean.getStatisticRxSparseArray().valueAt(i);
            // videoRxStats would be null for a user who only got audio reports. Both users here
            // got video reports, so the reads go through.
            videoRx.append(" user ").append(userId).append(' ').append(rx.videoRxStats.width)
                    .append('x').append(rx.videoRxStats.height).append(" at ")
                    .append(rx.videoRxStats.framerate).append(" fps, rendered ")
                    .append(rx.videoRxStats.renderFrameRate).append(" fps, bandwidth ")
                    .append(rx.videoRxStats.availableReceiveBandwidth).append(" kbps;");
            audioRx.append(" user ").append(userId).append(' ').append(rx.audioRxStats.bytesReceived)
                    .append(" bytes, jitter ").append(rx.audioRxStats.jitterMs).append(" ms;");
        }
        System.out.println(videoRx);
        System.out.println(audioRx);
        // Both halves are set because an audio and a video send setter ran above. Before that, the
        // StatisticTx would exist with null halves.
        StatisticTx tx = bean.getStatisticTx();
        System.out.println("audio send: " + tx.audioTxStats.bytesSent + " bytes, rtt "
                + tx.audioTxStats.rtt + " ms, " + tx.audioTxStats.transmitBitrate + " kbps");
        System.out.println("video send: " + tx.videoTxStats.width + "x" + tx.videoTxStats.height
                + ", " + tx.videoTxStats.simulcastStats + ", bandwidth "
                + tx.videoTxStats.availableSendBandwidth + " kbps");
    }
}
