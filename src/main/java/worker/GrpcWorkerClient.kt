/*
 * Implements WorkerClient by asking the shared GrpcClient for a new GrpcCall for each RPC. Each
 * method pairs a "/worker.Worker/..." path with its request type's ADAPTER and
 * GenericResponse.ADAPTER. Every RPC therefore decodes replies into the same GenericResponse
 * shape.
 */
package worker

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcWorkerClient(
  private val client: GrpcClient
) : WorkerClient {
  /**
   * The path must name the server's service and method exactly.
   */
  override fun JobInitiation(): GrpcCall<JobInitiationRequest, GenericResponse> = client.newCall(
      GrpcMethod(
      path = "/worker.Worker/JobInitiation",
      requestAdapter = JobInitiationRequest.ADAPTER,
      responseAdapter = GenericResponse.ADAPTER
      ))

  override fun JobTermination(): GrpcCall<JobTerminationRequest, GenericResponse> =
      client.newCall(GrpcMethod(
      path = "/worker.Worker/JobTermination",
      requestAdapter = JobTerminationRequest.ADAPTER,
      responseAdapter = GenericResponse.ADAPTER
      ))

  override fun JobStatus(): GrpcCall<JobStatusRequest, GenericResponse> = client.newCall(
      GrpcMethod(
      path = "/worker.Worker/JobStatus",
      requestAdapter = JobStatusRequest.ADAPTER,
      responseAdapter = GenericResponse.ADAPTER
      ))
}
