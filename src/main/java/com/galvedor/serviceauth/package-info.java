/**
 * Places every JAXB element of this package, including fields such as in0, in the service
 * namespace as qualified elements.
 */
@XmlSchema(namespace = "http://webservice.authproxy.dtv2.galvedor.com", elementFormDefault = XmlNsForm.QUALIFIED)
package com.galvedor.serviceauth;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
