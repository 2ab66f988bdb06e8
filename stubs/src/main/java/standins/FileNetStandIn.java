/*
 * Serves four XML-over-HTTP routes on a shared HttpServer through XmlOverHttp, each binding one
 * request type to a handler that returns an answer object. Every handler first compares the user
 * and password with system properties. addDocument then writes the bytes and a Properties record
 * through StandInData, while the look-ups and the update go through find, which loads the record
 * and drops it when a named object store differs. The content file's path is the record file's
 * path with .properties swapped for .bin, so both share one id.
 */
package standins;

import com.sun.net.httpserver.HttpServer;

import filenet.bean.DocumentInfoReturn;
import filenet.bean.DocumentRequest;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import javax.activation.DataHandler;
import javax.mail.util.ByteArrayDataSource;

import us.nd.state.itd.apps.itd.filenet.ws.v2.AddDocumentDT;
import us.nd.state.itd.apps.itd.filenet.ws.v2.DocumentInfoDT;
import us.nd.state.itd.apps.itd.filenet.ws.v2.GetContentDT;
import us.nd.state.itd.apps.itd.filenet.ws.v2.PropertyDT;
import us.nd.state.itd.apps.itd.filenet.ws.v2.UpdateDocumentPropertiesByDocIdResponse;
import us.nd.state.itd.apps.itd.filenet.ws.v2.UpdateDocumentPropertiesDT;

/**
 * Stands in for the state's document store (FileNet and its document service v2, not reachable
 * here), at /filenet/{addDocument, retrieve, getDocumentContentByDocId,
 * updateDocumentPropertiesByDocId} as the clients filenet.FileNetClient and
 * FileNetWebServices2Service post them. It keeps what is uploaded: the content in
 * filenet/docs/&lt;id&gt;.bin and the document's object store, class, title, file name and properties in
 * filenet/docs/&lt;id&gt;.properties (property P as prop.P). Look-ups answer the content held and
 * property updates change the properties held. Every request must carry the store's user and
 * password (system properties standins.filenet.user / standins.filenet.password, default
 * filenet / filenet) and, where it names one, the object store the document is in.
 */
final class FileNetStandIn {

    private static final String SERVICE = "filenet";
    private static final String STORE = "docs";
    private static final String SUCCESS = "success";

    private FileNetStandIn() {
    }

    static void register(HttpServer server) {
        XmlOverHttp.serve(server, "/filenet/addDocument", AddDocumentDT.class, FileNetStandIn::addDocument);
        XmlOverHttp.serve(server, "/filenet/retrieve", DocumentRequest.class, FileNetStandIn::retrieve);
        XmlOverHttp.serve(server, "/filenet/getDocumentContentByDocId", GetContentDT.class, FileNetStandIn::getContent);
        XmlOverHttp.serve(server, "/filenet/updateDocumentPropertiesByDocId", UpdateDocumentPropertiesDT.class,
                FileNetStandIn::updateProperties);
    }

    static DocumentInfoDT addDocument(AddDocumentDT request) throws IOException {
        DocumentInfoDT answer = new DocumentInfoDT();
        if (!signedIn(request.getFileNetUserId(), request.getFileNetPassword())) {
            answer.setMessage("Invalid FileNet user or password");
            return answer;
        }
        if (request.getFileStream() == null) {
            answer.setMessage("No document content");
            return answer;
        }
        byte[] content = read(request.getFileStream());
        String id = "{" + UUID.randomUUID().toString().toUpperCase() + "}";
        Properties doc = new Properties();
        put(doc, "objectStoreName", request.getObjectStoreName());
        put(doc, "documentClass", request.getDocumentClass());
        put(doc, "documentTitle", request.getDocumentTitle());
        put(doc, "fileName", request.getFileName());
        put(doc, "fileLocation", request.getFileLocation());
        put(doc, "majorVersion", request.getMajorVersion());
        put(doc, "applicationName", request.getApplicationName());
        put(doc, "applicationUserId", request.getApplicationUserId());
        put(doc, "contentType", request.getFileStream().getContentType());
        setProperties(doc, request.getProperties());
        Files.write(contentFile(id).toPath(), content);
        StandInData.save(SERVICE, STORE, id, doc);
        answer.setMessage(SUCCESS);
        answer.setDocumentId(id);
        return answer;
    }

    static DocumentInfoReturn retrieve(DocumentRequest request) throws IOException {
        DocumentInfoReturn answer = new DocumentInfoReturn();
        if (signedIn(request.getFileNetUserId(), request.getFileNetPassword())) {
            Properties doc = find(request.getDocumentId(), request.getObjectStoreName());
            if (doc != null) {
                answer.setInputStream(content(request.getDocumentId(), doc));
            }
        }
        return answer;
    }

    static DocumentInfoDT getContent(GetContentDT request) throws IOException {
        DocumentInfoDT answer = new DocumentInfoDT();
        answer.setDocumentId(request.getDocumentId());
        if (!signedIn(request.getFileNetUserId(), request.getFileNetPassword())) {
            answer.setMessage("Invalid FileNet user or password");
            return answer;
        }
        Properties doc = find(request.getDocumentId(), request.getObjectStoreName());
        if (doc == null) {
            answer.setMessage("Document " + request.getDocumentId() + " not found");
            return answer;
        }
        answer.setInputStream(content(request.getDocumentId(), doc));
        answer.setMessage(SUCCESS);
        return answer;
    }

    static UpdateDocumentPropertiesByDocIdResponse updateProperties(UpdateDocumentPropertiesDT request) throws IOException {
        UpdateDocumentPropertiesByDocIdResponse answer = new UpdateDocumentPropertiesByDocIdResponse();
        if (!signedIn(request.getFileNetUserId(), request.getFileNetPassword())) {
            answer.setReturn("Invalid FileNet user or password");
            return answer;
        }
        Properties doc = find(request.getId(), request.getObjectStoreName());
        if (doc == null) {
            answer.setReturn("Document " + request.getId() + " not found");
            return answer;
        }
        setProperties(doc, request.getProperties());
        put(doc, "lastModifiedBy", request.getApplicationUserId());
        StandInData.save(SERVICE, STORE, request.getId(), doc);
        answer.setReturn(SUCCESS);
        return answer;
    }

    private static boolean signedIn(String user, String password) {
        return System.getProperty("standins.filenet.user", "filenet").equals(user)
                && System.getProperty("standins.filenet.password", "filenet").equals(password);
    }

    /** The document of the id, when it is in the object store named (any, when none is named). */
    private static Properties find(String id, String objectStore) throws IOException {
        if (id == null || id.trim().length() == 0) {
            return null;
        }
        Properties doc = StandInData.load(SERVICE, STORE, id.trim());
        if (doc == null || (objectStore != null && objectStore.length() > 0
                && !objectStore.equals(doc.getProperty("objectStoreName", "")))) {
            return null;
        }
        return doc;
    }

    private static void setProperties(Properties doc, List<PropertyDT> properties) {
        for (PropertyDT property : properties) {
            if (property.getName() != null) {
                put(doc, "prop." + property.getName(), property.getValue());
                put(doc, "type." + property.getName(), property.getDatatype());
            }
        }
    }

    private static DataHandler content(String id, Properties doc) throws IOException {
        byte[] content = Files.readAllBytes(contentFile(id.trim()).toPath());
        return new DataHandler(new ByteArrayDataSource(content, doc.getProperty("contentType", "application/octet-stream")));
    }

    private static File contentFile(String id) {
        File props = StandInData.recordFile(SERVICE, STORE, id);
        props.getParentFile().mkdirs();
        return new File(props.getParentFile(), props.getName().replace(".properties", ".bin"));
    }

    private static byte[] read(DataHandler handler) throws IOException {
        return handler.getInputStream().readAllBytes();
    }

    private static void put(Properties doc, String key, String value) {
        if (value != null) {
            doc.setProperty(key, value);
        }
    }
}
