package unnamed;

import androidx.lifecycle.LiveData;

import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity;
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity;
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentWithContents;

import java.util.List;

/**
 * Queries on the document and content tables. DocumentDao_Impl implements it; LocalDatabase hands
 * it out as documentDao() and scanDao().
 */
public interface DocumentDao {
    LiveData<List<DocumentEntity>> getAllDocuments();

    LiveData<DocumentEntity> getDocument(String documentID);

    /** The document with its pages (content rows whose documentHoldingID is documentID). */
    LiveData<DocumentWithContents> getDocumentById(String documentID);

    LiveData<ContentEntity> getContentById(String contentID);

    /** The pages of one document, oldest first, read once. */
    List<ContentEntity> getContents(String documentID);

    void insertDocument(DocumentEntity document);

    void insertContent(ContentEntity content);

    void updateDocument(DocumentEntity document);

    /** Deleting a document deletes its content rows too (ON DELETE CASCADE). */
    void deleteDocument(DocumentEntity document);

    default void delete(DocumentEntity document) {
        deleteDocument(document);
    }

    void deleteContent(ContentEntity content);
}
