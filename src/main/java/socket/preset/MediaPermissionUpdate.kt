/*
 * Holds optional permission updates for three media kinds (video, audio and screenshare), each a
 * nested StreamPermissionUpdate. The companion's ADAPTER converts it to and from the proto3 wire
 * format. Decoding and both encoders hand each nested field to StreamPermissionUpdate.ADAPTER.
 * Tags the decoder does not know are kept as unknownFields, so re-encoding writes them back out.
 * Instances are immutable: copy makes changed versions, and equals and hashCode cover the unknown
 * bytes as well as the three fields.
 */
package socket.preset

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A null field means the field was absent on the wire. A present but empty nested message decodes
 * to a non-null StreamPermissionUpdate, so null and empty are different values.
 */
public class MediaPermissionUpdate(
  @field:WireField(
    tag = 1,
    adapter = "socket.preset.StreamPermissionUpdate#ADAPTER",
  )
  public val video: StreamPermissionUpdate? = null,
  @field:WireField(
    tag = 2,
    adapter = "socket.preset.StreamPermissionUpdate#ADAPTER",
  )
  public val audio: StreamPermissionUpdate? = null,
  @field:WireField(
    tag = 3,
    adapter = "socket.preset.StreamPermissionUpdate#ADAPTER",
  )
  public val screenshare: StreamPermissionUpdate? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MediaPermissionUpdate, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the hidden deprecation keeps Kotlin callers from calling it;
   * build instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaPermissionUpdate) return false
    // Comparing unknownFields makes two messages with equal known fields but different
    // unrecognized bytes unequal.
    if (unknownFields != other.unknownFields) return false
    if (video != other.video) return false
    if (audio != other.audio) return false
    if (screenshare != other.screenshare) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the base Message's hashCode field, with 0 meaning not yet computed;
    // immutability keeps the cache valid, and a result that is itself 0 is simply recomputed on
    // each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (video?.hashCode() ?: 0)
      result = result * 37 + (audio?.hashCode() ?: 0)
      result = result * 37 + (screenshare?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with all three fields null prints as
    // MediaPermissionUpdate{}.
    if (video != null) result += """video=$video"""
    if (audio != null) result += """audio=$audio"""
    if (screenshare != null) result += """screenshare=$screenshare"""
    return result.joinToString(prefix = "MediaPermissionUpdate{", separator = ", ", postfix = "}")
  }

  public fun copy(
    video: StreamPermissionUpdate? = this.video,
    audio: StreamPermissionUpdate? = this.audio,
    screenshare: StreamPermissionUpdate? = this.screenshare,
    unknownFields: ByteString = this.unknownFields,
  ): MediaPermissionUpdate = MediaPermissionUpdate(video, audio, screenshare, unknownFields)

  public companion object {
    public val ADAPTER: ProtoAdapter<MediaPermissionUpdate> = object :
        ProtoAdapter<MediaPermissionUpdate>(
      FieldEncoding.LENGTH_DELIMITED, 
      MediaPermissionUpdate::class, 
      "type.googleapis.com/socket.preset.MediaPermissionUpdate", 
      Syntax.PROTO_3, 
      null, 
      "socket/preset.proto"
    ) {
      override fun encodedSize(`value`: MediaPermissionUpdate): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds nothing for a null value, so absent fields cost no bytes; this
        // total must match what encode writes.
        size += StreamPermissionUpdate.ADAPTER.encodedSizeWithTag(1, value.video)
        size += StreamPermissionUpdate.ADAPTER.encodedSizeWithTag(2, value.audio)
        size += StreamPermissionUpdate.ADAPTER.encodedSizeWithTag(3, value.screenshare)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MediaPermissionUpdate) {
        StreamPermissionUpdate.ADAPTER.encodeWithTag(writer, 1, value.video)
        StreamPermissionUpdate.ADAPTER.encodeWithTag(writer, 2, value.audio)
        StreamPermissionUpdate.ADAPTER.encodeWithTag(writer, 3, value.screenshare)
        // Unknown bytes go after the known fields, in the same spot the reverse encoder leaves
        // them.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: MediaPermissionUpdate) {
        // ReverseProtoWriter fills its buffer from the end toward the start, so the steps run in
        // the opposite order: unknown bytes first, then tags 3, 2, 1. The output has the same byte
        // order as the forward encode.
        writer.writeBytes(value.unknownFields)
        StreamPermissionUpdate.ADAPTER.encodeWithTag(writer, 3, value.screenshare)
        StreamPermissionUpdate.ADAPTER.encodeWithTag(writer, 2, value.audio)
        StreamPermissionUpdate.ADAPTER.encodeWithTag(writer, 1, value.video)
      }

      override fun decode(reader: ProtoReader): MediaPermissionUpdate {
        var video: StreamPermissionUpdate? = null
        var audio: StreamPermissionUpdate? = null
        var screenshare: StreamPermissionUpdate? = null
        // forEachTag visits every field and returns the bytes of those passed to readUnknownField;
        // if a tag repeats, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> video = StreamPermissionUpdate.ADAPTER.decode(reader)
            2 -> audio = StreamPermissionUpdate.ADAPTER.decode(reader)
            3 -> screenshare = StreamPermissionUpdate.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MediaPermissionUpdate(
          video = video,
          audio = audio,
          screenshare = screenshare,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present nested message and drops this message's unknown
      // bytes; null fields stay null.
      override fun redact(`value`: MediaPermissionUpdate): MediaPermissionUpdate = value.copy(
        video = value.video?.let(StreamPermissionUpdate.ADAPTER::redact),
        audio = value.audio?.let(StreamPermissionUpdate.ADAPTER::redact),
        screenshare = value.screenshare?.let(StreamPermissionUpdate.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
