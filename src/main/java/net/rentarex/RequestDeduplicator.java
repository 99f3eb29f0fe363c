/*
 * Serves three roles through four untyped Object fields whose meaning depends on the role in use.
 * As a request deduplicator, holdIfInFlight and onRequestFinished share a map from cache key to
 * waiting requests: the first request for a key goes to the network, later ones are parked, and
 * each finish sends one parked request on to the queue. As a ViewBinding, getRoot returns the
 * first field as a CoordinatorLayout. As a StreamDecrypter, initDecrypter must run before decrypt,
 * reading the header, deriving an AES key with HKDF and creating the AES-GCM cipher that decrypt
 * reinitializes for each segment; a field holding another role's object makes the casts throw
 * ClassCastException.
 */
package net.rentarex;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import crypto.AesGcmParameters;
import crypto.CipherRegistry;
import crypto.Hkdf;
import crypto.StreamDecrypter;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import requestqueue.Cache;
import requestqueue.QueuedTask;
import requestqueue.VolleyLog;

public final class RequestDeduplicator implements ViewBinding, StreamDecrypter {

    /** Map of request cache keys to requests in flight; also holds the root view or the AES key. */

    public Object inFlightRequests;

    /** Cipher used to decrypt segments. */
    public Object cipher;
    /** Nonce prefix read in {@link #initDecrypter}, or the dispatcher stopped when queueing fails. */
    public Object cache;
    /** Stream parameters used in {@link #initDecrypter}, or the queue waiting requests are put on. */
    public Object parameters;

    /**
     * Returns true when the request was parked behind one already in flight and false when the
     * caller should send it to the network. A key mapped to null means one request is in flight
     * and none wait, and setting this object as the finished listener ties the request's end to
     * onRequestFinished.
     */
    public synchronized boolean holdIfInFlight(QueuedTask request) {
        String cacheKey = request.getCacheKey();

        if (((HashMap<String, List<QueuedTask>>) inFlightRequests).containsKey(cacheKey)) {
            // There is already a request in flight. Wait.
            List<QueuedTask> waitingRequests = ((HashMap<String, List<QueuedTask>>) inFlightRequests).get(cacheKey);
            // The null placeholder left by the first request is replaced by a real list when the
            // first waiter arrives.
            if (waitingRequests == null) {
                waitingRequests = new ArrayList<>();
            }
            request.addMarker("waiting-for-response");
            waitingRequests.add(request);
            ((HashMap<String, List<QueuedTask>>) inFlightRequests).put(cacheKey, waitingRequests);
            if (VolleyLog.enabled) {
                VolleyLog.verbose("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
            }
            return true;
        } else {
            // Insert 'null' queue for this cacheKey, indicating there is now a request in
            // flight.
            ((HashMap<String, List<QueuedTask>>) inFlightRequests).put(cacheKey, null);
            synchronized (request.lock) {
                request.finishedListener = this;
            }
            if (VolleyLog.enabled) {
                VolleyLog.verbose("new request, sending to network %s", cacheKey);
            }
            return false;
        }
    }


    /**
     * Removes the key, then, if requests were waiting, dispatches the first and puts the rest back
     * so the key stays marked in flight for it. Example: with waiters [B, C], B is queued and the
     * map holds [C]; when B finishes, C is queued and the map holds an empty list; when C finishes
     * the empty list is removed and nothing is sent. With no waiters the key simply disappears, so
     * the next request for it goes to the network.
     */
    public synchronized void onRequestFinished(QueuedTask request) {
        String cacheKey = request.getCacheKey();
        List<QueuedTask> waitingRequests = ((HashMap<String, List<QueuedTask>>) inFlightRequests).remove(cacheKey);
        if (waitingRequests != null && !waitingRequests.isEmpty()) {
            if (VolleyLog.enabled) {
                VolleyLog.debug("%d waiting requests for cacheKey=%s; resend to network",
                        waitingRequests.size(), cacheKey);
            }

            QueuedTask nextInLine = waitingRequests.remove(0);
            ((HashMap<String, List<QueuedTask>>) inFlightRequests).put(cacheKey, waitingRequests);
            synchronized (nextInLine.lock) {
                nextInLine.finishedListener = this;
            }
            // The next request is put on the queue only when both the cache and queue fields are
            // set.
            if ((Cache) cache != null) {
                BlockingQueue<QueuedTask> queue = (BlockingQueue<QueuedTask>) parameters;
                if (queue != null) {
                    try {
                        queue.put(nextInLine);
                    } catch (InterruptedException iex) {
                        VolleyLog.error("Couldn't add request to queue. %s", iex.toString());
                        Thread.currentThread().interrupt();
                        ((Cache) cache).quit();
                    }
                }
            }
        }
    }

    @Override
    public View getRoot() {
        return (CoordinatorLayout) inFlightRequests;
    }

    @Override
    public synchronized void initDecrypter(ByteBuffer header, byte[] associatedData)
            throws GeneralSecurityException {
        // The buffer must hold exactly the header length, and its first byte must also equal that
        // length.
        if (header.remaining() != ((AesGcmParameters) parameters).getHeaderLength()) {
            throw new InvalidAlgorithmParameterException("Invalid header length");
        }
        if (header.get() != ((AesGcmParameters) parameters).getHeaderLength()) {
            throw new GeneralSecurityException("Invalid ciphertext");
        }
        // Seven nonce-prefix bytes are read after keySize bytes that feed key derivation, so the
        // header is read as one length byte, keySize bytes, then 7 bytes.
        byte[] ivSuffix = new byte[7];
        cache = ivSuffix;
        byte[] firstBlock = new byte[((AesGcmParameters) parameters).keySize];
        header.get(firstBlock);
        header.get(ivSuffix);
        // The key is derived from the stored key material, the header bytes just read and the
        // associated data, with an output length of keySize bytes.
        byte[] sk = Hkdf.deriveKey(((AesGcmParameters) parameters).hkdfAlgorithm,
                ((AesGcmParameters) parameters).keyMaterial, firstBlock,
                associatedData, ((AesGcmParameters) parameters).keySize);
        inFlightRequests = new SecretKeySpec(sk, "AES");
        // One Cipher instance is reused for every segment; the synchronized methods keep segments
        // from decrypting at the same time.
        cipher = (Cipher) CipherRegistry.CIPHER.getInstance("AES/GCM/NoPadding");
    }

    @Override
    public synchronized void decrypt(
            ByteBuffer ciphertextSegment, int segmentNumber, boolean isLastSegment, ByteBuffer plaintextSegment)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        // The GCM parameters are built from the stored nonce prefix, the segment number and the
        // last-segment flag, and doFinal throws an AEADBadTagException, a subclass of
        // BadPaddingException, when the segment fails tag verification.
        GCMParameterSpec params =
                AesGcmParameters.segmentParams((byte[]) cache, segmentNumber, isLastSegment);
        ((Cipher) cipher).init(Cipher.DECRYPT_MODE, (SecretKeySpec) inFlightRequests, params);
        ((Cipher) cipher).doFinal(ciphertextSegment, plaintextSegment);
    }
}
