/*
 * Holds a proto3 reply with a success flag, a text message and a byte payload, plus any wire
 * fields this type does not recognize. The companion ADAPTER turns it into bytes and back. Fields
 * at their default values are skipped when writing, and absent fields decode to those same
 * defaults, so an empty message reads back as an all-default one. Equality, hashing and copy all
 * carry unknownFields along with the three known fields.
 */
package worker

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Tag 3 is called "data" on the wire but data_ in Kotlin. OMIT_IDENTITY on each field means false,
 * "" and empty bytes are never written.
 */
class GenericResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val success: Boolean = false,

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY
  )
  public val message: String = "",

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "data"
  )
  public val data_: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GenericResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This always throws, so instances are made only through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericResponse) return false
    // Unknown fields take part in equality, so two replies with the same known fields but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (message != other.message) return false
    if (data_ != other.data_) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode field caches the result, and zero means "not computed yet". A message whose
    // real hash is 0 is therefore recomputed on every call. The hash is the unknownFields hash,
    // then each field folded in as result * 37 + fieldHash.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + success.hashCode()
    result = result * 37 + message.hashCode()
    result = result * 37 + data_.hashCode()
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    // The message text goes through sanitize before it is placed in the output, while data_ is
    // printed through ByteString's own toString.
    result += """message=${sanitize(message)}"""
    result += """data_=$data_"""
    return result.joinToString(prefix = "GenericResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    success: Boolean = this.success,
    message: String = this.message,
    data_: ByteString = this.data_,
    unknownFields: ByteString = this.unknownFields
  ): GenericResponse = GenericResponse(success, message, data_, unknownFields)

  public companion object {
    public val ADAPTER: ProtoAdapter<GenericResponse> = object : ProtoAdapter<GenericResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericResponse::class, 
      "type.googleapis.com/worker.GenericResponse", 
      Syntax.PROTO_3, 
      null, 
      "worker/worker.proto"
    ) {
      // The size is the unknown bytes plus each non-default field with its tag. For example,
      // success = true alone adds 2 bytes: one key byte for tag 1 and one value byte.
      override fun encodedSize(value: GenericResponse): Int {
        var size = value.unknownFields.size
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        if (value.data_ != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3,
            value.data_)
        return size
      }

      // Fields are written in tag order 1, 2, 3, and the unknown bytes go last.
      override fun encode(writer: ProtoWriter, value: GenericResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the steps run backwards (unknown fields, then 3,
      // 2, 1). This yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GenericResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data_)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      // Locals start at the proto3 defaults. forEachTag hands over each tag and returns the bytes
      // gathered by the else branch as unknownFields. If a tag repeats, the later value overwrites
      // the earlier one.
      override fun decode(reader: ProtoReader): GenericResponse {
        var success: Boolean = false
        var message: String = ""
        var data_: ByteString = ByteString.EMPTY
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> data_ = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericResponse(
          success = success,
          message = message,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only unknownFields. success, message and data_ are kept unchanged.
      override fun redact(value: GenericResponse): GenericResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
