/*
 * Empty abstract base whose only effect is making its subclasses Serializable.
 */
package app.model;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {

}
