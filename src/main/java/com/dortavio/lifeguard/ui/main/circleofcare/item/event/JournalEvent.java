/*
 * Carries the creation date-time string of a journal entry, unchanged.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item.event;

public class JournalEvent {
  private String createdDateTime;

  public JournalEvent(String createdDateTime) {
    this.createdDateTime = createdDateTime;
  }

  public String getCreatedDateTime() {
    return createdDateTime;
  }
}
