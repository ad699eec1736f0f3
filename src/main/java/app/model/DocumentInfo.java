/*
 * Holds a document's type, number and issuer as private Strings marked with ExportField, with
 * plain getters and setters. There are no defaults, so unset values read null.
 */
package app.model;

import annotation.ExportField;

public class DocumentInfo extends BaseModel {
    /**
     * docType is free text; no fixed set of types is enforced here.
     */
    @ExportField
    private String docType;
    @ExportField
    private String docNumber;
    @ExportField
    private String docIssuer;

    public String getDocType() {
        return docType;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public String getDocIssuer() {
        return docIssuer;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public void setDocIssuer(String docIssuer) {
        this.docIssuer = docIssuer;
    }
}
