/*
 * Puts the given ClientInfo into an outgoing message builder, with the target message chosen by
 * mode. Mode 0 wraps it in a MediationHeader set on a MediationRequest or MediationReport. Mode 1
 * sets it on a Ping. Any other mode sets it on an AppRequest, UserRequest or AdRequest.
 * MediationClient uses mode 0 and PingClient uses mode 1.
 */
package app.ads2;

import app.mediation.MediationHeader;
import app.mediation.MediationHeaderBuilder;
import app.mediation.MediationReport;
import app.mediation.MediationReportBuilder;
import app.mediation.MediationRequest;
import app.mediation.MediationRequestBuilder;
import app.proto.AdRequest;
import app.proto.AdRequestBuilder;
import app.proto.AppRequest;
import app.proto.AppRequestBuilder;
import app.proto.ClientInfo;
import app.proto.Ping;
import app.proto.PingBuilder;
import app.proto.UserRequest;
import app.proto.UserRequestBuilder;
import app.request.RequestBuilder;

public final class FieldSetter extends RequestBuilder {
  /**
   * Selects which builder types apply accepts; it is fixed at construction.
   */
  public final int mode;

  public FieldSetter(int dataOrigin, int mode) {
    super(dataOrigin);
    this.mode = mode;
  }

  @Override
  public final void apply(v1.s_2 messageBuilder, ClientInfo clientInfo) {
    switch (this.mode) {
      case 0:
        if (messageBuilder instanceof MediationRequestBuilder) {
          MediationRequestBuilder requestBuilder = (MediationRequestBuilder) messageBuilder;
          // A separate header builder, cast from MediationHeader.DEFAULT_INSTANCE.q(), receives
          // the client info and is built before being stored in the request or report.
          MediationHeaderBuilder headerBuilder = (MediationHeaderBuilder) MediationHeader.DEFAULT_INSTANCE.q();
          headerBuilder.copyOnWrite();
          MediationHeader header = (MediationHeader) headerBuilder.instance;
          header.clientInfo = clientInfo;
          header.bitField |= 1;
          // Every write to a builder's instance in this class is preceded by copyOnWrite, and each
          // field written here comes with bit 1 set in its bitField.
          requestBuilder.copyOnWrite();
          MediationRequest request = (MediationRequest) requestBuilder.instance;
          request.header = (MediationHeader) headerBuilder.build();
          request.bitField |= 1;
        } else if (messageBuilder instanceof MediationReportBuilder) {
          MediationReportBuilder reportBuilder = (MediationReportBuilder) messageBuilder;
          MediationHeaderBuilder headerBuilder = (MediationHeaderBuilder) MediationHeader.DEFAULT_INSTANCE.q();
          headerBuilder.copyOnWrite();
          MediationHeader header = (MediationHeader) headerBuilder.instance;
          header.clientInfo = clientInfo;
          header.bitField |= 1;
          reportBuilder.copyOnWrite();
          MediationReport report = (MediationReport) reportBuilder.instance;
          report.header = (MediationHeader) headerBuilder.build();
          report.bitField |= 1;
        }
        return;
      case 1:
        if (messageBuilder instanceof PingBuilder) {
          PingBuilder pingBuilder = (PingBuilder) messageBuilder;
          pingBuilder.copyOnWrite();
          Ping ping = (Ping) pingBuilder.instance;
          ping.clientInfo = clientInfo;
          ping.bitField |= 1;
        }
        return;
      default:
        if (messageBuilder instanceof AppRequestBuilder) {
          AppRequestBuilder appRequestBuilder = (AppRequestBuilder) messageBuilder;
          appRequestBuilder.copyOnWrite();
          AppRequest appRequest = (AppRequest) appRequestBuilder.instance;
          appRequest.clientInfo = clientInfo;
          appRequest.bitField |= 1;
        } else if (messageBuilder instanceof UserRequestBuilder) {
          UserRequestBuilder userRequestBuilder = (UserRequestBuilder) messageBuilder;
          userRequestBuilder.copyOnWrite();
          UserRequest userRequest = (UserRequest) userRequestBuilder.instance;
          userRequest.clientInfo = clientInfo;
          userRequest.bitField |= 1;
        } else {
          // Only AdRequestBuilder is left after the two checks above, so any other builder ends
          // with the exception.
          if (!(messageBuilder instanceof AdRequestBuilder)) {
            throw new IllegalArgumentException("Unknown builder type.");
          }
          AdRequestBuilder adRequestBuilder = (AdRequestBuilder) messageBuilder;
          adRequestBuilder.copyOnWrite();
          AdRequest adRequest = (AdRequest) adRequestBuilder.instance;
          adRequest.clientInfo = clientInfo;
          adRequest.bitField |= 1;
        }
        return;
    }
  }
}
