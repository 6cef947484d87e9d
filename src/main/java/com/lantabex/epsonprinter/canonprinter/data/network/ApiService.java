package com.lantabex.epsonprinter.canonprinter.data.network;

import com.lantabex.epsonprinter.canonprinter.data.model.CollectionData;
import com.lantabex.epsonprinter.canonprinter.data.model.TemplateCard;

import unnamed.Continuation2;
import unnamed.Endpoint;
import unnamed.PathParam;

/**
 * Each call takes a continuation for its result, and collectionId is placed into the path.
 */
public interface ApiService {

    @Endpoint("cards/{collectionId}")
    Object getCards(@PathParam("collectionId") String collectionId, Continuation2<? super TemplateCard> continuation);

    @Endpoint("collections")
    Object getAllCollection(Continuation2<? super CollectionData> continuation);
}
