/**
 * Binds package elements as namespace-qualified in the service namespace.
 */
@XmlSchema(namespace = "http://websrv.galvedor.com", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galvedor.websrv;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
