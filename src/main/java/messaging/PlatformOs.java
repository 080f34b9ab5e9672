package messaging;

/**
 * UNKNOWN_OS is 0, and values are stored explicitly, not taken from declaration order.
 */
public enum PlatformOs implements com.google.firebase.encoders.proto.ProtoEnum {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3),
  ;


  // Returns the numeric value of this constant.
  @Override
  public final int getNumber() {
    return value;
  }

  private PlatformOs(int value) {
    this.value = value;
  }

  public final int value;
}
