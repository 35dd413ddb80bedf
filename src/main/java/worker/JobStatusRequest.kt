/*
 * Defines the proto3 request that the JobStatus call sends, holding one job_id string, with a
 * companion ADAPTER that reads and writes it as protobuf field 1. An empty job_id produces no
 * bytes for that field. Fields the schema does not know are kept in unknownFields and written back
 * after job_id.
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
 * job_id names the job that this request asks about.
 */
class JobStatusRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "jobId"
  )
  public val job_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<JobStatusRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The HIDDEN level keeps Kotlin code from calling this at all, and any caller that reaches it
   * another way always gets an AssertionError.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Builders are unavailable here; use copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in equality, so a request decoded with an extra field is not equal to
   * one built from the same job_id alone.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JobStatusRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (job_id != other.job_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + job_id.hashCode()
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only job_id appears in the text, passed through sanitize. unknownFields never show, so two
    // unequal requests can print the same.
    result += """job_id=${sanitize(job_id)}"""
    return result.joinToString(prefix = "JobStatusRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    job_id: String = this.job_id,
    unknownFields: ByteString = this.unknownFields
  ): JobStatusRequest = JobStatusRequest(job_id, unknownFields)

  public companion object {
    public val ADAPTER: ProtoAdapter<JobStatusRequest> = object : ProtoAdapter<JobStatusRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      JobStatusRequest::class, 
      "type.googleapis.com/worker.JobStatusRequest", 
      Syntax.PROTO_3, 
      null, 
      "worker/worker.proto"
    ) {
      // For example, job_id "abc" adds one tag byte, one length byte and three string bytes, 5 in
      // total. An empty job_id adds 0, leaving only unknownFields.size.
      override fun encodedSize(value: JobStatusRequest): Int {
        var size = value.unknownFields.size
        // An empty job_id is the proto3 identity value and is never written.
        if (value.job_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.job_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: JobStatusRequest) {
        if (value.job_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.job_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: JobStatusRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.job_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.job_id)
      }

      override fun decode(reader: ProtoReader): JobStatusRequest {
        var job_id: String = ""
        // Any tag other than 1 is read by readUnknownField and ends up in the returned
        // unknownFields rather than being dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> job_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return JobStatusRequest(
          job_id = job_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; job_id is kept as it is.
      override fun redact(value: JobStatusRequest): JobStatusRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
