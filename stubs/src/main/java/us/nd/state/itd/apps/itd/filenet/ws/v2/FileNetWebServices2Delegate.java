package us.nd.state.itd.apps.itd.filenet.ws.v2;

/**
 * Stands in for the port type of the document store's web service client (FileNet document
 * service v2, not in the project): the operations the project calls.
 */
public interface FileNetWebServices2Delegate {

    DocumentInfoDT getDocumentContentByDocId(GetContentDT request);

    /** @return the outcome message ("success" when the properties were updated) */
    String updateDocumentPropertiesByDocId(UpdateDocumentPropertiesDT request);
}
