package com.priritra.common.objects.domain;

import com.priritra.common.interfaces.DomainObject;

import java.io.Serializable;

/**
 * Stand-in for the vendor library's base domain object.
 */
public abstract class AbstractDomainObject implements DomainObject, Serializable {

    private static final long serialVersionUID = 1L;
}
