// Stand-in for TrueTime (stubs/): a real SNTP client (RFC 4330, UDP port 123), written from the app's calls.
package com.instacart.library.truetime;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Date;

public class TrueTime {

    private static final String TAG = "TrueTime";
    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    // NTP seconds from 1900-01-01 to 1970-01-01, and Unix millis of the start of NTP era 1 (2036-02-07 06:28:16 UTC)
    private static final long SECONDS_1900_TO_1970 = 2208988800L;
    private static final long ERA_1_START_MILLIS = 2085978496000L;

    static final String KEY_TRUE_TIME = "truetime.true_time_at_sync";
    static final String KEY_ELAPSED = "truetime.elapsed_realtime_at_sync";
    static final String KEY_BOOT_TIME = "truetime.boot_time_at_sync";

    // {true time in millis, SystemClock.elapsedRealtime() at that moment} of the last successful exchange
    private static volatile long[] sSync;
    static volatile SharedPreferences sCache;

    /** The true time: the last successful SNTP result advanced by the elapsed realtime since then. */
    public static Date now() {
        long[] sync = sSync != null ? sSync : readCache();
        if (sync == null) {
            throw new IllegalStateException("TrueTime was not initialized successfully. Call initializeRx() first.");
        }
        return new Date(sync[0] + SystemClock.elapsedRealtime() - sync[1]);
    }

    // The cached result is only good within the boot it was taken in (elapsedRealtime restarts at boot).
    private static long[] readCache() {
        SharedPreferences cache = sCache;
        if (cache == null || !cache.contains(KEY_TRUE_TIME)) {
            return null;
        }
        long elapsed = cache.getLong(KEY_ELAPSED, 0L);
        long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        if (SystemClock.elapsedRealtime() < elapsed || Math.abs(bootTime - cache.getLong(KEY_BOOT_TIME, 0L)) > 10000L) {
            return null;
        }
        return new long[]{cache.getLong(KEY_TRUE_TIME, 0L), elapsed};
    }

    /** One SNTP exchange with the host; on success it becomes the base of now() (and is cached). */
    static Date requestTime(String ntpHost, int timeoutMillis, boolean logging) throws IOException {
        // One address of the host gets one exchange, while TrueTime's Rx initialization queries
        // each address of the pool several times and keeps a median result.
        InetAddress address = InetAddress.getByName(ntpHost);
        byte[] request = new byte[NTP_PACKET_SIZE];
        request[0] = 0x23; // LI 0, version 4, mode 3 (client)
        DatagramSocket socket = new DatagramSocket();
        try {
            socket.setSoTimeout(timeoutMillis);
            socket.connect(address, NTP_PORT);
            long t1 = System.currentTimeMillis();
            long sentNanos = System.nanoTime();
            writeTimestamp(request, 40, t1);
            socket.send(new DatagramPacket(request, NTP_PACKET_SIZE));

            byte[] response = new byte[NTP_PACKET_SIZE];
            DatagramPacket packet = new DatagramPacket(response, NTP_PACKET_SIZE);
            socket.receive(packet);
            long t4 = t1 + (System.nanoTime() - sentNanos) / 1000000L;
            long elapsedAtT4 = SystemClock.elapsedRealtime();

            int leap = (response[0] >> 6) & 0x3;
            int mode = response[0] & 0x7;
            int stratum = response[1] & 0xff;
            // Root delay, root dispersion and round trip are not limited here, while TrueTime
            // rejects replies past its configured maxima for them.
            if (packet.getLength() < NTP_PACKET_SIZE || mode != 4 || leap == 3 || stratum < 1 || stratum > 15) {
                throw new IOException("Unusable SNTP reply from " + ntpHost + " (mode " + mode + ", stratum " + stratum + ", leap " + leap + ")");
            }
            if (!Arrays.equals(Arrays.copyOfRange(response, 24, 32), Arrays.copyOfRange(request, 40, 48))) {
                throw new IOException("SNTP reply from " + ntpHost + " does not answer this request");
            }
            long t2 = readTimestamp(response, 32);
            long t3 = readTimestamp(response, 40);
            if (t3 == 0L) {
                throw new IOException("SNTP reply from " + ntpHost + " has no transmit timestamp");
            }
            long offset = ((t2 - t1) + (t3 - t4)) / 2;
            long trueTime = t4 + offset;
            if (logging) {
                Log.d(TAG, "SNTP " + ntpHost + ": offset " + offset + " ms, round trip " + ((t4 - t1) - (t3 - t2)) + " ms");
            }

            sSync = new long[]{trueTime, elapsedAtT4};
            SharedPreferences cache = sCache;
            if (cache != null) {
                cache.edit()
                        .putLong(KEY_TRUE_TIME, trueTime)
                        .putLong(KEY_ELAPSED, elapsedAtT4)
                        .putLong(KEY_BOOT_TIME, System.currentTimeMillis() - SystemClock.elapsedRealtime())
                        .apply();
            }
            return new Date(trueTime);
        } finally {
            socket.close();
        }
    }

    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000L + SECONDS_1900_TO_1970;
        long fraction = (millis % 1000L) * 0x100000000L / 1000L;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            seconds >>= 8;
            buffer[offset + 4 + i] = (byte) fraction;
            fraction >>= 8;
        }
    }

    // NTP 64-bit timestamp to Unix millis; 0 stays 0. A clear top bit means era 1 (RFC 4330 §3).
    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = 0L;
        long fraction = 0L;
        for (int i = 0; i < 4; i++) {
            seconds = (seconds << 8) | (buffer[offset + i] & 0xff);
            fraction = (fraction << 8) | (buffer[offset + 4 + i] & 0xff);
        }
        if (seconds == 0L && fraction == 0L) {
            return 0L;
        }
        long millis = fraction * 1000L / 0x100000000L;
        if ((seconds & 0x80000000L) != 0) {
            return (seconds - SECONDS_1900_TO_1970) * 1000L + millis;
        }
        return ERA_1_START_MILLIS + seconds * 1000L + millis;
    }
}
