/*
 * Streams a TLV-encoded OTA image, stored as hex text, to the card as a series of APDUs and tracks
 * progress. loadImageFile reads and parses the file, sets pass-through mode, calls loadImage and
 * switches back, retrying the whole file up to the configured limit. loadImage sends the image's
 * header parts and then each block through transmitData, which splits data into 255-byte commands
 * carrying a wrapping sequence number. Callers share blocksSent, cancelled and progressListener:
 * setting cancelled stops the transfer before the next block, and the listener gets the progress
 * after each block.
 */
package unnamed;

import android.telephony.TelephonyManager;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

/** Loads an OTA image. */
public final class OtaImageLoader {
  private static volatile OtaImageLoader instance;
  public String imageId;
  private final TelephonyManager telephonyManager;
  /**
   * APDU sequence number, reset to 0 for each opened channel and kept in the range 0 to 255.
   */
  private int sequenceNumber;
  /**
   * Count of image blocks sent; getProgress turns it into a percentage, and both retry paths roll
   * it back.
   */
  public int blocksSent;
  public boolean cancelled;
  public OtaProgressListener progressListener;

  private OtaImageLoader() {
    this.telephonyManager = ((TelephonyManager) EuiccApp.INSTANCE.getSystemService("phone"));
  }

  /**
   * The chunk count is the byte count rounded up to whole 255-byte chunks, and empty data still
   * sends one command. For example, 600 hex characters are 300 bytes, and (300 + 254) / 255 gives
   * 2 chunks: 510 characters, then the remaining 90.
   */
  private final void transmitData(ApduChannel apduChannel, String data, boolean isLast)
      throws ApduException {
    int byteCount = data.length() / 2;
    int chunkCount;
    if (byteCount == 0) {
      chunkCount = 1;
    } else {
      byteCount += 254;
      chunkCount = byteCount / 255;
    }
    int chunk = 1;
    int offset = 0;
    // Every chunk but the last carries 255 bytes (510 hex characters).
    while (chunk < chunkCount) {
      int end = offset + 510;
      String str = data.substring(offset, end);
      Logger.getInstance().verbose("LOAD OTA IMAGE: transmit %d: %s", sequenceNumber, str);
      apduChannel.sendApdu(128, 226, 16, sequenceNumber, str);
      sequenceNumber = (sequenceNumber + 1) % 256;
      chunk++;
      offset = end;
    }
    String str2 = data.substring(offset);
    Logger.getInstance()
        .verbose("LOAD OTA IMAGE: transmit %d: %s", sequenceNumber, str2);
    // The final chunk's third argument is 144 when isLast is true and 16 otherwise, so only the
    // last chunk of the image's last block differs.
    apduChannel.sendApdu(128, 226, true != isLast ? 16 : 144, sequenceNumber, str2);
    sequenceNumber = (sequenceNumber + 1) % 256;
  }

  /**
   * Opens a new channel on each call, so a retry starts again at sequence number 0. The 48950
   * element's header with the 48931 value, the 162 value and the 163 header go first. Each 134
   * child of 163 then goes out as one block, with the last one flagged.
   */
  private final void loadImage(boolean isRetry, TlvElement root, int slotId) throws OtaException {
    String deviceId = EuiccConfig.getDeviceId();
    int i = 0;
    try (ApduChannel channel = ApduChannel.open(telephonyManager, deviceId)) {
      sequenceNumber = 0;
      TlvElement child = root.getChild(48950);
      TlvElement child2 = child.getChild(48931);
      TlvElement child3 = child.getChild(163);
      List children = child3.getChildren(134);
      transmitData(channel, child.getHeader() + child2.getValue(), false);
      transmitData(channel, child.getChild(162).getValue(), false);
      transmitData(channel, child3.getHeader(), false);
      int size = children.size();
      while (i < size) {
        // Checked before each block, so cancellation takes effect between blocks. It produces
        // error code 12, which loadImageFile treats as an interruption and does not retry.
        if (cancelled) {
          throw new OtaException(true, 12, "OTA update interrupted", null);
        }
        try {
          transmitData(channel, ((TlvElement) children.get(i)).getValue(), i == size - 1);
          blocksSent++;
          OtaProgressListener listener = this.progressListener;
          if (listener != null) {
            listener.onProgress(getProgress());
          }
          i++;
        } catch (ApduException e) {
          // Only status word 25345 on a first pass triggers the in-place retry. Any other APDU
          // failure, or any failure during the retry, propagates and becomes error code 10 below.
          if (isRetry || e.statusWord != 25345) {
            throw e;
          }
          // Re-enter pass-through mode and retry the whole image once.
          channel.close();
          setPassThroughMode(2, slotId);
          // The retry pass resends every block, so this pass's count is taken back.
          blocksSent -= i;
          loadImage(true, root, slotId);
          return;
        }
      }
    } catch (AsnFormatException | TlvParseException e) {
      // Format and parse errors map to code 5 and APDU errors to code 10. loadImageFile retries
      // both.
      throw new OtaException(
          false, 5, "Error loading image: ".concat(String.valueOf(e.getMessage())), e);
    } catch (ApduException e) {
      throw new OtaException(
          true, 10, "Error loading image: ".concat(e.getMessage()), e);
    }
  }

  private static final void setPassThroughMode(int rebootMode, int slotId) throws OtaException {
    OtaUpdater.getInstance().rebootSimCard(rebootMode, slotId);
  }

  private static final void exitPassThroughMode(int slotId) {
      try {
          setPassThroughMode(1, slotId);
      } catch (OtaException e) {
          Logger.getInstance()
                  .error(e, "Error exiting pass-through mode due to OTA error.");
          return;
      }
  }

  public final boolean loadImageFile(
          String filePath, int slotId, int retries) {
      FileReader file = null;
      // retries grows by one per failed attempt. Once it exceeds the configured maximum,
      // pass-through mode is left and false is returned.
      if (retries <= EuiccConfig.INSTANCE.getConfig().getMaxOtaRetries()) {
          TlvElement root;
          try {
              try {
                  file = new FileReader(filePath);
              } catch (FileNotFoundException e) {
                  throw new FileNotFoundException(String.format("File %s doesn't exist.", filePath));
              }
              StringBuilder sb = new StringBuilder();
              char[] cArr = new char[2048];
              while (true) {
                  // The whole file is read into memory in pieces of up to 2048 characters before
                  // parsing.
                  int read = file.read(cArr);
                  if (read == -1) {
                      break;
                  }
                  sb.append(cArr, 0, read);
                  if (read == -1) {
                      break;
                  }
              }
              file.close();
              root = new TlvParser(sb.toString()).parse();
          } catch (IOException | TlvParseException e3) {
              // Read and parse errors return false at once, without another attempt.
              if (file != null) {
                  try {
                      file.close();
                  } catch (IOException ignored) {
                      // Nothing more can be done here.
                  }
              }
              Logger.getInstance().error(e3, "Error reading OTA image.");
              return false;
          }

          int blocksBefore = blocksSent;
          try {
              // An OtaException from any of these three calls, including the switch back to mode
              // 1, goes to the catch below.
              setPassThroughMode(2, slotId);
              loadImage(false, root, slotId);
              setPassThroughMode(1, slotId);
              return true;
          } catch (OtaException e2) {
              // An interruption skips the retry and only switches back to mode 1.
              if (e2.errorCode == 12) {
                  Logger.getInstance().error("OTA update interrupted.");
                  exitPassThroughMode(slotId);
                  return false;
              }
              Logger.getInstance()
                      .error(
                              e2,
                              "OTA updage image: %s, Error code: %d",
                              filePath,
                              e2.errorCode);
              // The retry resends every block, so progress goes back to where this attempt began.
              blocksSent = blocksBefore;
              return loadImageFile(filePath, slotId, retries + 1);
          }
      } else {
          Logger.getInstance().error("Exceed maximum OTA retry times.");
          exitPassThroughMode(slotId);
          return false;
      }
  }

  public final int getProgress() {
    // Integer division over a fixed 1580; for example, 790 blocks gives 50. The result is not
    // capped at 100.
    return (blocksSent * 100) / 1580;
  }

  public static OtaImageLoader getInstance() {
    // Created on first call; later calls return the same instance.
    if (instance == null) {
      instance = new OtaImageLoader();
    }
    return instance;
  }
}
