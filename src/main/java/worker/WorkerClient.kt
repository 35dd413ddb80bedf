/*
 * Declares the three Worker RPCs. Each returns a GrpcCall that sends its own request type and
 * receives a GenericResponse.
 */
package worker

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface WorkerClient : Service {
  fun JobInitiation(): GrpcCall<JobInitiationRequest, GenericResponse>

  fun JobTermination(): GrpcCall<JobTerminationRequest, GenericResponse>

  fun JobStatus(): GrpcCall<JobStatusRequest, GenericResponse>
}
