// Starts, queries and ends each job id given after the worker URL, then encodes a
// MediaPermissionUpdate and decodes it again.
package example

import com.squareup.wire.GrpcClient
import okhttp3.OkHttpClient
import okhttp3.Protocol
import socket.preset.MediaPermissionUpdate
import socket.preset.StreamPermissionUpdate
import worker.GrpcWorkerClient
import worker.JobInitiationRequest
import worker.JobStatusRequest
import worker.JobTerminationRequest

public fun main(args: Array<String>) {
  // The worker speaks plaintext HTTP/2, so OkHttp starts with it rather than upgrading.
  val grpcClient = GrpcClient.Builder()
    .client(OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build())
    .baseUrl(args[0])
    .build()
  val worker = GrpcWorkerClient(grpcClient)
  for (job_id in args.drop(1)) {
    println(worker.JobInitiation().executeBlocking(JobInitiationRequest(job_id)))
    println(worker.JobStatus().executeBlocking(JobStatusRequest(job_id)))
    println(worker.JobTermination().executeBlocking(JobTerminationRequest(job_id)))
    println(worker.JobStatus().executeBlocking(JobStatusRequest(job_id)))
  }

  val update = MediaPermissionUpdate(
    video = StreamPermissionUpdate(can_produce = true, can_consume = false),
    audio = StreamPermissionUpdate(can_consume = true)
  )
  val bytes = MediaPermissionUpdate.ADAPTER.encodeByteString(update)
  println(bytes.hex())
  println(MediaPermissionUpdate.ADAPTER.decode(bytes))
}
